/*
 * Reacts to ad SDK initialization. With hard stop enabled it shows the SDK's hard-stop popup.
 * Otherwise it sets up version control on the bottom navigation and preloads the home and exit
 * native ads named for the current build flavor. The preload is skipped once ads are removed.
 */
package com.calvetec.messengerpro.ui.home

import androidx.lifecycle.lifecycleScope
import com.calvetec.adsdk.AdSdk
import com.calvetec.adsdk.data.enums.UpdateType
import com.calvetec.adsdk.data.model.AdSdkError
import com.calvetec.adsdk.interfaces.AdInitializeListener
import com.calvetec.adsdk.interfaces.VersionControlListener
import kotlinx.coroutines.delay
import messenger.chat.social.messenger.BuildConfig

class InitializeAdsListener(private val activity: MainActivity): AdInitializeListener() {

    override fun onInitializationFailed(adSdkError: AdSdkError) {
        super.onInitializationFailed(adSdkError)
    }

    override fun onSdkInitialized(isHardStopEnabled: Boolean) {
        if (isHardStopEnabled) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                // This coroutine suspends until the activity is at least created and is cancelled
                // if the activity is destroyed. The popup appears half a second later.
                activity.lifecycleScope.launchWhenCreated {
                    delay(500)
                    AdSdk.showCustomHardStopPopup(activity)
                }
            }
        } else {
            // Version control is set up only on the path without a hard stop, anchored to the
            // bottom navigation view.
            AdSdk.setUpVersionControl(
                activity,
                activity.binding.bottomNav,
                BuildConfig.VERSION_CODE,
                object : VersionControlListener() {
                    override fun onUpdateDetectionSuccess(updateType: UpdateType) {
                        when (updateType) {
                            UpdateType.SOFT_UPDATE -> {}
                            UpdateType.HARD_UPDATE -> {}
                        }
                    }
                }
            )
            // Ad placements depend on the app variant
            val adPlaceHolderExit = when (BuildConfig.FLAVOR) {
                "messengerpro" -> "messenger_shot_main_exit_native"
                "mpro" -> "messenger_exit_native"
                else -> "exit_native"
            }
            // For the videomessengerpro flavor both lookups resolve to the else branches,
            // "exit_native" and "home_native".
            val adPlaceHolderHome = when (BuildConfig.FLAVOR) {
                "messengerpro" -> "messenger_shot_main_home_native"
                "mpro" -> "messenger_home_native"
                else -> "home_native"
            }
            // For flavor "mpro" this preloads "messenger_home_native" and then
            // "messenger_exit_native". A null preferences helper makes the !! throw.
            if (activity.mMessengerProSpUtils?.areAdsRemoved()!!.not()){
                AdSdk.preloadAd(activity, adPlaceHolderHome)
                AdSdk.preloadAd(activity, adPlaceHolderExit)
            }

        }
    }
}
