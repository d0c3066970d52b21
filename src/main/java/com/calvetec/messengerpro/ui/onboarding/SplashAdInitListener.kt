/*
 * Handles the result of ad SDK initialization on the splash screen. A hard-stop result shows the
 * SDK's hard-stop popup and goes no further. Otherwise it sets up version control against the
 * build's version code, preloads the flavor's home native ad, and starts either banner plus
 * app-open ads or interstitials. It then loads Firebase remote configuration. A failed
 * initialization skips every ad step and goes straight to remote configuration.
 */
package com.calvetec.messengerpro.ui.onboarding

import androidx.lifecycle.lifecycleScope
import com.calvetec.adsdk.AdSdk
import com.calvetec.adsdk.data.enums.UpdateType
import com.calvetec.adsdk.data.model.AdSdkError
import com.calvetec.adsdk.interfaces.AdInitializeListener
import com.calvetec.adsdk.interfaces.VersionControlListener
import kotlinx.coroutines.delay
import messenger.chat.social.messenger.BuildConfig

class SplashAdInitListener(private val splashActivity: SplashActivity) : AdInitializeListener() {

    override fun onSdkInitialized(isHardStopEnabled: Boolean) {
        if (isHardStopEnabled) {
            if (!splashActivity.isFinishing && !splashActivity.isDestroyed) {
                // The coroutine belongs to the activity's lifecycleScope, so it is cancelled if
                // the activity is destroyed during the 500 ms delay.
                splashActivity.lifecycleScope.launchWhenCreated {
                    delay(500)
                    AdSdk.showCustomHardStopPopup(splashActivity)
                }
            }
        } else {
            AdSdk.setUpVersionControl(splashActivity, splashActivity.binding.loadingAdText,
                BuildConfig.VERSION_CODE,
                object : VersionControlListener() {
                    override fun onUpdateDetectionSuccess(updateType: UpdateType) {
                        // All branches are empty, so a detected soft or hard update changes
                        // nothing in this flow.
                        when(updateType){
                            UpdateType.SOFT_UPDATE -> {

                            }
                            UpdateType.HARD_UPDATE -> {

                            }
                            else -> {

                            }
                        }
                    }
                })
            // For the videomessengerpro flavor only the else branch runs here and "home_native" is
            // preloaded.
            when (BuildConfig.FLAVOR){
                "messengerpro" -> {
                    AdSdk.preloadAd(splashActivity, "messenger_shot_main_home_native")
                }
                "mpro" -> {
                    AdSdk.preloadAd(splashActivity, "messenger_home_native")
                }
                else -> {
                    AdSdk.preloadAd(splashActivity, "home_native")
                }
            }
            // Only the videomessengerpro flavor loads a banner and an app-open ad. Every other
            // flavor loads interstitials instead.
            when (BuildConfig.FLAVOR){
                "videomessengerpro" -> {
                    AdSdk.preloadAd(splashActivity, "splash_banner")
                    splashActivity.loadBannerAd()
                    splashActivity.loadAppOpenAd()
                }
                else -> {
                    splashActivity.loadInterstitialAds()
                }
            }
            // Runs after the ad loads have been started on this path.
            splashActivity.setFirebaseRemoteConfiguration()
        }
    }

    override fun onInitializationFailed(adSdkError: AdSdkError) {
        super.onInitializationFailed(adSdkError)
        splashActivity.setFirebaseRemoteConfiguration()
    }
}
