/*
 * Builds the objects a fragment's components inject: two view models and two list adapters, all
 * tied to the fragment this module wraps. Each view model lambda only runs when the fragment's
 * store has none of that class yet, so later calls return the kept instance and drop the
 * dependencies passed in.
 */
package com.calvetec.messengerpro.di.module

import androidx.lifecycle.ViewModelProviders

import com.calvetec.messengerpro.data.repository.AppRepository
import com.calvetec.messengerpro.data.repository.GamesRepository
import com.calvetec.messengerpro.data.repository.VeveAppsRepository
import com.calvetec.messengerpro.ui.base.BaseFragment
import com.calvetec.messengerpro.ui.games.GamesGridAdapter
import com.calvetec.messengerpro.ui.games.GamesViewModel
import com.calvetec.messengerpro.ui.home.MainViewModel
import com.calvetec.messengerpro.ui.shopping.HomeShoppingAppsListAdapter
import com.calvetec.messengerpro.utils.ViewModelProviderFactory
import com.calvetec.messengerpro.utils.network.NetworkHelper
import com.calvetec.messengerpro.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

/**
 * The fragment counterpart of ActivityModule: view models are kept in the fragment's own store,
 * and the adapters open their items as ActivityModule's do.
 */
@Module
class FragmentModule(private val fragment: BaseFragment<*, *>) {

    /**
     * The same fragment gets the same MainViewModel from every call; a second call does not
     * replace it with one built from the new arguments.
     */
    @Provides
    fun provideHomeFragmentViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        veveAppsRepository: VeveAppsRepository,
        appRepository: AppRepository
    ): MainViewModel =
        ViewModelProviders.of(
            fragment,
            ViewModelProviderFactory(MainViewModel::class) {
                MainViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    veveAppsRepository,
                    appRepository
                )
            }).get(MainViewModel::class.java)

    @Provides
    fun provideGamingViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        repository: GamesRepository
    ): GamesViewModel =
        ViewModelProviders.of(
            fragment,
            ViewModelProviderFactory(GamesViewModel::class) {
                // Only runs when the store lacks a GamesViewModel; its CompositeDisposable is then
                // owned by that view model and disposed in onCleared.
                GamesViewModel(schedulerProvider, compositeDisposable, networkHelper, repository)
            }).get(GamesViewModel::class.java)

    /**
     * requireActivity runs when a store is tapped, not when the adapter is built, and throws
     * IllegalStateException if the fragment has left its activity by then.
     */
    @Provides
    fun provideShoppingAdapter() =
        HomeShoppingAppsListAdapter { ActivityModule.openStore(fragment.requireActivity(), it) }

    @Provides
    fun provideGameGridAdapter() =
        GamesGridAdapter { ActivityModule.openGame(fragment.requireActivity(), it) }
}
