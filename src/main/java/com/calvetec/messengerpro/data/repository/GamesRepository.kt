/*
 * Fetches games through the @GameNetworking NetworkService. Each options entry becomes a query
 * parameter on the games path.
 */
package com.calvetec.messengerpro.data.repository

import com.calvetec.messengerpro.data.model.games.Game
import com.calvetec.messengerpro.data.remote.NetworkService
import com.calvetec.messengerpro.di.GameNetworking

import io.reactivex.Single

import javax.inject.Inject

class GamesRepository @Inject constructor(
    @GameNetworking var networkService: NetworkService
) {
    fun fetchGameApps(options: Map<String, String>): Single<Game> {
        return networkService.getGames(options)
    }
}
