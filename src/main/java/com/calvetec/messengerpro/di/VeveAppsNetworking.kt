/*
 * A qualifier that lets Dagger tell apart otherwise identical bindings of one type.
 */
package com.calvetec.messengerpro.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class VeveAppsNetworking
