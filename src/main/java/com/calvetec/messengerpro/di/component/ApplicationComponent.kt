/*
 * Root Dagger component for the whole app, built from ApplicationModule; its @Singleton scope
 * makes each @Singleton provider in that module run once per component instance. ActivityComponent
 * and FragmentComponent depend on it, and they can see only the bindings listed here as getters. A
 * type that a screen needs must therefore be exposed here as well as provided in the module.
 */
package com.calvetec.messengerpro.di.component

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.calvetec.messengerpro.MyApplication
import com.calvetec.messengerpro.data.db.DatabaseService
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.data.remote.NetworkService
import com.calvetec.messengerpro.data.repository.AppRepository
import com.calvetec.messengerpro.data.repository.GamesRepository
import com.calvetec.messengerpro.data.repository.VeveAppsRepository
import com.calvetec.messengerpro.di.BaseNetworking
import com.calvetec.messengerpro.di.GameNetworking
import com.calvetec.messengerpro.di.VeveAppsNetworking
import com.calvetec.messengerpro.di.module.ApplicationModule
import com.calvetec.messengerpro.utils.network.NetworkHelper
import com.calvetec.messengerpro.utils.rx.SchedulerProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Component

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {

    fun inject(app: MyApplication)

    /**
     * Context and Application both resolve to the same MyApplication instance that is passed to
     * ApplicationModule.
     */
    fun getContext(): Context

    fun getApplication(): Application

    fun getAppRepository(): AppRepository

    fun getSchedulerProvider(): SchedulerProvider

    /**
     * The module does not scope this binding, so every call and every dependent injection gets a
     * new CompositeDisposable.
     */
    fun getCompositeDisposable(): CompositeDisposable

    @BaseNetworking
    fun getNetworkService(): NetworkService

    fun getDatabaseService(): DatabaseService

    /**
     * Game, VeveApps and main network methods all return NetworkService, so their qualifiers are
     * what tell the three providers apart.
     */
    @GameNetworking
    fun getGameNetworkService(): NetworkService

    @VeveAppsNetworking
    fun getVeveAppsNetworkService(): NetworkService

    fun getNetworkHelper(): NetworkHelper

    /**
     * Opened with PREF_NAME in private mode, once per component.
     */
    fun getSharedPreferences(): SharedPreferences

    fun getMessengerUtils(): MessengerProSpUtils

    fun getFirebaseAnalytics(): FirebaseAnalytics

    fun getFirebaseAuth(): FirebaseAuth

    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig

    fun getGamesRepository(): GamesRepository

    fun getVeveAppsRepository(): VeveAppsRepository
}
