/*
 * Applies the same one-shot adLoadTimedOut guard to an AppLovin MAX interstitial. A hide or
 * display failure sets the flag, removes processToExecuteWithoutInterstitial from
 * proceedAdsHandler and calls nextScreen once. Display marks adShown and clears
 * mMaxInterstitialAd.
 */
package com.calvetec.messengerpro.ui.onboarding

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class InterstitialMaxAdListener(private val activity: SplashActivity) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
        activity.adShown = true
        // Only the fallback is cancelled here, and the screen does not advance until onAdHidden.
        if(!activity.adLoadTimedOut)
            activity.proceedAdsHandler.removeCallbacks(activity.processToExecuteWithoutInterstitial)
        activity.mMaxInterstitialAd = null
    }

    override fun onAdHidden(ad: MaxAd) {
        if(!activity.adLoadTimedOut) {
            activity.adLoadTimedOut = true
            activity.proceedAdsHandler.removeCallbacks(activity.processToExecuteWithoutInterstitial)
            activity.nextScreen()
        }
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    /**
     * Ignoring a load failure leaves the scheduled processToExecuteWithoutInterstitial pending on
     * proceedAdsHandler.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        if(!activity.adLoadTimedOut) {
            activity.adLoadTimedOut = true
            activity.proceedAdsHandler.removeCallbacks(activity.processToExecuteWithoutInterstitial)
            activity.nextScreen()
        }
    }
}
