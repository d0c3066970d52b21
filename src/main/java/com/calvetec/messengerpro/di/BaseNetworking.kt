/*
 * A qualifier that selects the NetworkService which AppRepository injects, among same-typed
 * bindings.
 */
package com.calvetec.messengerpro.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class BaseNetworking
