/*
 * Keeps one FirebaseAnalytics instance for the whole process, created from the application context
 * by initialize, and passes each named event and its bundle to it.
 */
package com.calvetec.messengerpro.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsManager {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun initialize(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
    }

    /**
     * Does nothing until initialize has run.
     */
    fun logEvent(name: String, bundle: Bundle) {
        firebaseAnalytics?.logEvent(name, bundle)
    }
}
