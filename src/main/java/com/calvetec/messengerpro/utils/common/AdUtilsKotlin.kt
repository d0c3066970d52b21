/*
 * Keeps at most one AdMob and one AppLovin interstitial, loaded through AdSdk, and shows one on
 * every fourth call to showInterAd. The shared adCallback links the two halves: showInterAd stores
 * the caller's callback, and the listeners attached at load time call its onAdClose when the ad
 * closes or fails to show, then start a new load. loadInterAd must therefore have succeeded before
 * showInterAd can show anything; otherwise the caller is released at once and a load is started. A
 * ready AppLovin ad is preferred over an AdMob one.
 */
package com.calvetec.messengerpro.utils.common

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.calvetec.adsdk.AdSdk
import com.calvetec.adsdk.interfaces.InterstitialAdLoadListener
import messenger.chat.social.messenger.BuildConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import timber.log.Timber

object AdUtilsKotlin {


    /**
     * Latest AdMob interstitial, replaced on each successful load; it is never cleared here.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mMaxInterstitialAd: MaxInterstitialAd? = null
    /**
     * Callback of the most recent showInterAd call, called by the listeners attached below when an
     * ad closes or fails.
     */
    var adCallback: AdUtilCallBack? = null

    /**
     * Does nothing until AdSdk reports it is initialized; the ad unit name depends on the build
     * flavor, for example "mpro" loads "messenger_flow_interstitial", and unknown flavors use
     * "flow_interstitial".
     */
    fun loadInterAd(activity: Activity, lifecycle: Lifecycle) {
        if (AdSdk.isSdkInitialized()) {
            var interstitialAdUnitName = "flow_interstitial"
            if (BuildConfig.FLAVOR == "messengerpro") {
                interstitialAdUnitName = "messenger_shot_main_flow_interstitial"
            } else if (BuildConfig.FLAVOR == "mpro") {
                interstitialAdUnitName = "messenger_flow_interstitial"
            }
            AdSdk.loadAd(activity, activity,interstitialAdUnitName,lifecycle = lifecycle, interstitialAdLoadListener = object :
                InterstitialAdLoadListener() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // Dismissal and show failure both release the caller and preload the next ad
                    // with the same activity and lifecycle.
                    mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                // Called when a click is recorded for an ad.
                                super.onAdClicked()

                            }

                            override fun onAdDismissedFullScreenContent() {
                                if (adCallback != null) {
                                    adCallback?.onAdClose()
                                }
                                loadInterAd(activity, lifecycle)
                            }


                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                if (adCallback != null) {
                                    adCallback?.onAdClose()
                                }
                                loadInterAd(activity, lifecycle)
                            }

                            override fun onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                super.onAdImpression()

                            }

                            override fun onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                super.onAdShowedFullScreenContent()

                            }
                        }
                }

                // AppLovin path: the ad is kept and a listener is attached that releases the
                // caller and reloads on hide or display failure.
                override fun onApplovinAdLoaded(interstitialAd: MaxInterstitialAd) {
                    mMaxInterstitialAd = interstitialAd
                    mMaxInterstitialAd!!.setListener(object : MaxAdListener {
                        override fun onAdLoaded(ad: MaxAd) {

                        }

                        override fun onAdDisplayed(ad: MaxAd) {

                        }

                        override fun onAdHidden(ad: MaxAd) {
                            if (adCallback != null) {
                                adCallback?.onAdClose()
                            }
                            loadInterAd(activity, lifecycle)
                        }

                        override fun onAdClicked(ad: MaxAd) {

                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

                        }

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            if (adCallback != null) {
                                adCallback?.onAdClose()
                            }
                            loadInterAd(activity, lifecycle)
                        }

                    })
                }

                // A failed load is only logged, with no retry, so the next show reaches a fallback
                // branch and triggers a new load.
                override fun onAdFailedToLoad(adErrors: MutableList<String>) {
                    Timber.tag("TAG").d("onAdFailedToLoad: ")
                }
            })
        }
    }
    /**
     * With the counter at 0, calls one to three release the caller at once; the fourth resets it
     * to 0 and tries to show an ad, so the callback always runs either now or when the ad closes.
     */
    fun showInterAd(callback: AdUtilCallBack, activity: Activity, lifecycle: Lifecycle) {
        adCallback = callback
        Constants.TAB_CLICK_COUNT++
        if (Constants.TAB_CLICK_COUNT % 4 == 0) {
            Constants.TAB_CLICK_COUNT = 0
            // If an AppLovin ad exists but is not ready, no AdMob ad is tried; the stale ad is
            // dropped, the caller continues at once and a load is started for the next attempt.
            if (mMaxInterstitialAd != null) {
                if (mMaxInterstitialAd?.isReady!!) {
                    mMaxInterstitialAd!!.showAd()
                } else { // Fallback.
                    mMaxInterstitialAd = null
                    callback.onAdClose()
                    loadInterAd(activity, lifecycle)
                }
            } else if (mInterstitialAd != null) {
                // The caller is released later, from onAdDismissedFullScreenContent or
                // onAdFailedToShowFullScreenContent.
                mInterstitialAd!!.show(activity)
            } else { // Fallback.
                callback.onAdClose()
                loadInterAd(activity, lifecycle)
            }
        } else {
            callback.onAdClose()
        }
    }


    /**
     * Implemented by callers to continue their flow after an ad closes or is skipped.
     */
    interface AdUtilCallBack {
        fun onAdClose()
    }
}
