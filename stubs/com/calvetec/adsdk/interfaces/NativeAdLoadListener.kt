// Stand-in for the maker's ad SDK, which no registry serves: the native load callback, which the
// stand-in always answers with onAdFailed and onAdFailedToLoad (no fill).
package com.calvetec.adsdk.interfaces

import android.widget.LinearLayout
import com.google.android.gms.ads.nativead.NativeAd

abstract class NativeAdLoadListener {

    open fun onAdLoaded(nativeAd: NativeAd?) {
    }

    open fun onMaxAdLoaded(maxAd: LinearLayout?) {
    }

    open fun onAdFailedToLoad(errors: MutableList<String>) {
    }

    open fun onAdFailed(adUnit: String, errorMsg: String?) {
    }
}
