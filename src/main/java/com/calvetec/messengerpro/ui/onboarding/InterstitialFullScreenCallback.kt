/*
 * Ends the splash wait when an AdMob interstitial closes or cannot be shown. adLoadTimedOut is a
 * one-shot guard. The first callback to find it false sets it, removes
 * processToExecuteWithoutInterstitial from proceedAdsHandler and calls nextScreen, so later
 * callbacks do nothing.
 */
package com.calvetec.messengerpro.ui.onboarding

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialFullScreenCallback(private val activity: SplashActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        if(!activity.adLoadTimedOut) {
            activity.adLoadTimedOut = true
            activity.proceedAdsHandler.removeCallbacks(activity.processToExecuteWithoutInterstitial)
            activity.nextScreen()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        if(!activity.adLoadTimedOut) {
            activity.adLoadTimedOut = true
            activity.proceedAdsHandler.removeCallbacks(activity.processToExecuteWithoutInterstitial)
            activity.nextScreen()
        }
    }

    override fun onAdShowedFullScreenContent() {
        activity.adShown = true
        // Showing cancels the pending fallback only while the guard is unset, and advancing waits
        // for dismissal.
        if(!activity.adLoadTimedOut)
            activity.proceedAdsHandler.removeCallbacks(activity.processToExecuteWithoutInterstitial)
        activity.mInterstitialAd = null
    }
}
