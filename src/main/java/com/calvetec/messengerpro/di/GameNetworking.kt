/*
 * A qualifier that selects the NetworkService GamesRepository injects for its game requests.
 */
package com.calvetec.messengerpro.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class GameNetworking
