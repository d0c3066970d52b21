/*
 * Forwards named analytics events with their payloads to Firebase Analytics, through the inherited
 * mFirebaseAnalytics, and to CleverTap. Each send catches any exception and logs it, so a failed
 * report never reaches the caller.
 */
package com.calvetec.messengerpro.utils.common

import android.content.Context
import android.os.Bundle

import com.clevertap.android.sdk.CleverTapAPI

import timber.log.Timber

object EventUtils:Properties() {

    var EXTRA_MSG:String="extra_msg"
    var LogTag: String = "apptest"

    fun sendEventToAnalytics(key: String?, bundle: Bundle?) {
        try {
            // Nothing is sent while mFirebaseAnalytics is null, and a null key throws here and is
            // logged by the catch.
            mFirebaseAnalytics?.logEvent(key!!, bundle)
        } catch (e: Exception) {
            Timber.d("Firebase Analytics "+ e.message)
            e.printStackTrace()
        }
    }

    fun sendEventToCleverTap(
        context: Context,
        key: String?,
        hashMap: HashMap<String, Any>?
    ) {
        try {
            val cleverTapDefaultInstance =
                CleverTapAPI.getDefaultInstance(context.applicationContext)

            cleverTapDefaultInstance?.pushEvent(key, hashMap)
        } catch (e: Exception) {
            Timber.d("Clever Tap " + e.message)
            e.printStackTrace()
        }
    }
}
