/*
 * Builds the app-wide objects for ApplicationComponent from the MyApplication instance it is
 * constructed with. Providers marked @Singleton run once per component and their result is reused;
 * the rest run on every request, though several of those return library-held singletons anyway.
 * The three network services differ only in base URL and qualifier. Each is created with the app's
 * cache directory and a 10 MiB size.
 */
package com.calvetec.messengerpro.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import com.calvetec.messengerpro.MyApplication
import com.calvetec.messengerpro.data.db.DatabaseService
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.data.prefs.PREF_NAME
import com.calvetec.messengerpro.data.remote.Endpoints
import com.calvetec.messengerpro.data.remote.NetworkService
import com.calvetec.messengerpro.data.remote.Networking
import com.calvetec.messengerpro.di.BaseNetworking
import com.calvetec.messengerpro.di.GameNetworking
import com.calvetec.messengerpro.di.VeveAppsNetworking
import com.calvetec.messengerpro.utils.network.NetworkHelper
import com.calvetec.messengerpro.utils.rx.RxSchedulerProvider
import com.calvetec.messengerpro.utils.rx.SchedulerProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

@Module
class ApplicationModule(private val application: MyApplication) {

    @Provides
    @Singleton
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideContext(): Context = application

    /**
     * Unscoped, so each request gets its own CompositeDisposable, and clearing one consumer's does
     * not dispose another's.
     */
    @Provides
    fun provideCompositeDisposable() : CompositeDisposable = CompositeDisposable()

    @Provides
    fun provideSchedulerProvider(): SchedulerProvider =
        RxSchedulerProvider()

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences =
        application.getSharedPreferences(
            PREF_NAME,
            Context.MODE_PRIVATE
        )

    @Provides
    @Singleton
    fun provideMessengerProSpUtils(): MessengerProSpUtils =
        MessengerProSpUtils.spUtilInstance!!

    /**
     * getInstance returns the same process-wide Firebase object, so leaving this provider and the
     * two below it unscoped does not create duplicates.
     */
    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    @Provides
    fun provideFirebaseAuth() : FirebaseAuth= FirebaseAuth.getInstance()



    @Provides
    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()


    @Provides
    @Singleton
    fun provideDatabaseService(): DatabaseService =
        Room.databaseBuilder(
            application,
            DatabaseService::class.java,
            "messenger_pro_db"
        ).build()

    @Provides
    @Singleton
    @BaseNetworking
    fun provideNetworkService(): NetworkService {
        // 10 * 1024 * 1024 is computed as an Int (10,485,760 bytes) and widened to Long for the
        // size argument.
        val cacheSize = (10 * 1024 * 1024).toLong()
        val cache = application.cacheDir
        return Networking.create(
            "https://api.messenger-backend.example/",
            cache,
            cacheSize
        )
    }

    @Provides
    @Singleton
    @VeveAppsNetworking
    fun provideVeveAppsService(): NetworkService {
        val cacheSize = (10 * 1024 * 1024).toLong()
        val cache = application.cacheDir
        return Networking.create(
            Endpoints.VEVE_APPS_URL,
            cache,
            cacheSize
        )
    }

    @Provides
    @Singleton
    @GameNetworking
    fun provideGameService(): NetworkService {
        val cacheSize = (10 * 1024 * 1024).toLong()
        val cache = application.cacheDir
        return Networking.create(
            Endpoints.GAME_BASE_URL,
            cache,
            cacheSize
        )
    }

    /**
     * Built on the application context, so it can safely live as long as the component.
     */
    @Provides
    @Singleton
    fun provideNetworkHelper(): NetworkHelper =
        NetworkHelper(application)
}
