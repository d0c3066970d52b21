package com.calvetec.messengerpro.data.repository

import com.calvetec.messengerpro.data.model.games.Game
import com.calvetec.messengerpro.data.remote.NetworkService
import com.calvetec.messengerpro.di.GameNetworking

import io.reactivex.Single

import javax.inject.Inject

/**
 * Game catalogue access, meant to be built with the game networking service.
 */
class GamesRepository @Inject constructor(
    @GameNetworking var networkService: NetworkService
) {
    /**
     * The map is sent as query parameters, not HTTP headers, despite its name.
     */
    fun fetchGameApps(header: Map<String, String>): Single<Game> {
        return networkService.getTasks(header)
    }
}
