/*
 * Application subclass that prepares app-wide services at process start: MultiDex in
 * attachBaseContext, then in onCreate Firebase, the crash screen, the Dagger ApplicationComponent,
 * preferences, analytics, AppLovin and Pluto, in that order. Every onCreate step shares one try
 * block, so the first step that throws skips all the steps after it. The class registers itself
 * for activity lifecycle callbacks, and all of those handlers do nothing.
 */
package com.calvetec.messengerpro

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.support.multidex.MultiDex

import androidx.appcompat.app.AppCompatDelegate

import com.applovin.sdk.AppLovinSdk
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ApplicationComponent
import com.calvetec.messengerpro.di.component.DaggerApplicationComponent
import com.calvetec.messengerpro.di.module.ApplicationModule
import com.calvetec.messengerpro.utils.AnalyticsManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.mocklets.pluto.Pluto

import me.rajatdhamija.rsod.RedScreenOfDeath

class MyApplication : Application(), Application.ActivityLifecycleCallbacks {

    lateinit var applicationComponent: ApplicationComponent
    private var mInstance: MyApplication = this

    override fun onCreate() {
        super.onCreate()
        try {
            FirebaseApp.initializeApp(this)
            RedScreenOfDeath.initRSOD(this, "release")
            // applicationComponent is only assigned here; if an earlier step throws, the lateinit
            // stays unset and reading it throws again.
            getDependencies()
            // The !! throws a NullPointerException when no instance exists; the catch below takes
            // it, and analytics, AppLovin, callback registration and Pluto are then left
            // uninitialised.
            MessengerProSpUtils.spUtilInstance!!.init(this)
            AnalyticsManager.initialize(this)
            FirebaseAnalytics.getInstance(this)
            AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
            registerActivityLifecycleCallbacks(this)
            Pluto.initialize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Night mode is set after the catch, so the light theme is forced even when an
        // initialisation step throws.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun getDependencies() {
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs before onCreate, so classes in the extra dex files can be loaded when
        // initialisation starts.
        MultiDex.install(this)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
}
