/*
 * A Dagger scope: each component with this scope keeps one instance per binding.
 */
package com.calvetec.messengerpro.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ActivityScope
