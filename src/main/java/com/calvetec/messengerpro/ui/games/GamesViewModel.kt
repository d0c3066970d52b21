/*
 * Fetches the games list from GamesRepository on the io scheduler and publishes each non-null
 * result to a LiveData that GamesFragment observes. singleGameLiveData holds the same instance as
 * gamesData. The subscription is added to compositeDisposable, and failures go to
 * handleNetworkError.
 */
package com.calvetec.messengerpro.ui.games

import androidx.lifecycle.MutableLiveData
import com.calvetec.messengerpro.data.model.games.Game
import com.calvetec.messengerpro.data.repository.GamesRepository
import com.calvetec.messengerpro.ui.base.BaseViewModel
import com.calvetec.messengerpro.utils.network.NetworkHelper
import com.calvetec.messengerpro.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class GamesViewModel (
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    var repository: GamesRepository
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {

    }

    private var gamesData = MutableLiveData<Game>()
    var singleGameLiveData = gamesData

    fun getGameApps(header: Map<String, String>) {
        compositeDisposable.addAll(
                repository.fetchGameApps(header)
                        .subscribeOn(schedulerProvider.io())
                        .subscribe(
                                { res ->
                                    res?.let {
                                        // There is no observeOn, so this runs on an io thread.
                                        // postValue is used because setValue may only be called on
                                        // the main thread.
                                        gamesData.postValue(it)
                                    }
                                }, { err ->
                            handleNetworkError(err)
                        }
                        )
        )
    }
}
