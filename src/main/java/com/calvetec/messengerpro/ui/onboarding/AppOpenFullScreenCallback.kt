/*
 * Drives the splash activity from AdMob app-open ad events. A dismissal or failure to show calls
 * nextScreen unless launchedMainScreen is already set, and every event clears mAppOpenAd.
 */
package com.calvetec.messengerpro.ui.onboarding

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenFullScreenCallback(private val activity: SplashActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        if (!activity.launchedMainScreen){
            activity.nextScreen()
        }
        activity.mAppOpenAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        if (!activity.launchedMainScreen) {
            activity.nextScreen()
        }
        activity.mAppOpenAd = null
    }

    override fun onAdShowedFullScreenContent() {
        activity.mAppOpenAd = null
        // Marks that an ad was actually shown.
        activity.adShown = true
    }
}
