/*
 * This Dagger qualifier marks application-level bindings, separate from those marked
 * ActivityContext.
 */
package com.calvetec.messengerpro.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class ApplicationContext
