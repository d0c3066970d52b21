/*
 * This Dagger qualifier separates activity-bound bindings; SOURCE retention keeps it out of the
 * bytecode.
 */
package com.calvetec.messengerpro.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class ActivityContext
