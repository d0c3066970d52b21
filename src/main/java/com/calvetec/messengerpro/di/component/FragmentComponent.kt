/*
 * Dagger component for the three fragments, pairing FragmentModule with the getters exposed by
 * ApplicationComponent; each inject overload is chosen by the fragment's declared type.
 */
package com.calvetec.messengerpro.di.component

import com.calvetec.messengerpro.di.module.FragmentModule
import com.calvetec.messengerpro.ui.games.GamesFragment
import com.calvetec.messengerpro.ui.home.HomeFragment
import com.calvetec.messengerpro.ui.topstories.NewsFragment

import dagger.Component

@Component(dependencies = [ApplicationComponent::class], modules = [FragmentModule::class])
interface FragmentComponent {

    fun inject(homeFragment: HomeFragment)

    fun inject(newsFragment: NewsFragment)

    fun inject(gamesFragment: GamesFragment)
}
