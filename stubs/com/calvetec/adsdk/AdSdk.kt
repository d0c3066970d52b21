// Stand-in for the maker's ad SDK, which no registry serves: EU consent succeeds, initialising
// succeeds without a hard stop, no app update is detected, and every ad load answers "no fill".
package com.calvetec.adsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.calvetec.adsdk.data.enums.AppOpenLoadType
import com.calvetec.adsdk.interfaces.AdInitializeListener
import com.calvetec.adsdk.interfaces.AppOpenAdLoadListener
import com.calvetec.adsdk.interfaces.ConsentRequestListener
import com.calvetec.adsdk.interfaces.InterstitialAdLoadListener
import com.calvetec.adsdk.interfaces.NativeAdLoadListener
import com.calvetec.adsdk.interfaces.VersionControlListener

object AdSdk {

    private const val NO_FILL = "No fill"

    private var initialized = false

    fun getConsentForEU(activity: Activity, testDeviceId: String, listener: ConsentRequestListener) {
        listener.onSuccess()
    }

    fun initialize(
        application: Application,
        testDeviceId: String,
        appId: String,
        configResId: Int,
        listener: AdInitializeListener
    ) {
        initialized = true
        listener.onSdkInitialized(false)
    }

    fun isSdkInitialized(): Boolean = initialized

    // No update is ever detected, so the listener is not called.
    fun setUpVersionControl(activity: Activity, view: View, versionCode: Int, listener: VersionControlListener) {
    }

    // Never reached: initialising reports no hard stop.
    fun showCustomHardStopPopup(activity: Activity) {
    }

    fun preloadAd(context: Context, placement: String) {
    }

    /**
     * No ad is ever filled: the given listener hears of the failure on the main thread, as from a
     * network answer, and any holder or container is left empty.
     */
    fun loadAd(
        context: Context,
        activity: Activity? = null,
        placement: String,
        lifecycle: Lifecycle,
        adHolder: ViewGroup? = null,
        adContainer: ViewGroup? = null,
        parentView: ViewGroup? = null,
        contentUrl: String? = null,
        fallBackId: String? = null,
        interstitialAdLoadListener: InterstitialAdLoadListener? = null,
        nativeAdLoadListener: NativeAdLoadListener? = null,
        onAppOpenInterstitialAdLoadListener: AppOpenAdLoadListener? = null,
        appOpenLoadType: AppOpenLoadType? = null
    ) {
        Handler(Looper.getMainLooper()).post {
            interstitialAdLoadListener?.onAdFailedToLoad(mutableListOf(NO_FILL))
            nativeAdLoadListener?.onAdFailed(placement, NO_FILL)
            nativeAdLoadListener?.onAdFailedToLoad(mutableListOf(NO_FILL))
            onAppOpenInterstitialAdLoadListener?.onAdFailedToLoad(listOf(NO_FILL))
        }
    }
}
