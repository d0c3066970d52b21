// Stand-in for the maker's ad SDK, which no registry serves: the app-open load callback, which
// the stand-in always answers with onAdFailedToLoad (no fill).
package com.calvetec.adsdk.interfaces

import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd

interface AppOpenAdLoadListener {

    fun onAdLoaded(ad: AppOpenAd)

    fun onAdFailedToLoad(loadAdError: List<String>)

    fun onApplovinAdLoaded(ad: MaxAppOpenAd)
}
