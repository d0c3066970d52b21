/*
 * Drives the splash activity from an AppLovin MAX app-open ad. Hiding the ad or failing to display
 * it calls nextScreen unless launchedMainScreen is already true, and display sets adShown.
 */
package com.calvetec.messengerpro.ui.onboarding

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class AppOpenMaxAdListener(private val activity: SplashActivity) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {

    }

    override fun onAdDisplayed(ad: MaxAd) {
        activity.adShown = true
        activity.mMaxAppOpenAd = null
    }

    override fun onAdHidden(ad: MaxAd) {
        if (!activity.launchedMainScreen){
            activity.nextScreen()
        }
        activity.mMaxAppOpenAd = null
    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // A load failure only drops the reference and does not advance the screen.
        activity.mMaxAppOpenAd = null
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        if (!activity.launchedMainScreen){
            activity.nextScreen()
        }
        activity.mMaxAppOpenAd = null
    }
}
