// Stand-in for the maker's ad SDK, which no registry serves: the interstitial load callback, which
// the stand-in always answers with onAdFailedToLoad (no fill). Java, so that Kotlin callers may
// take the error list as either List or MutableList.
package com.calvetec.adsdk.interfaces;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

public abstract class InterstitialAdLoadListener {

    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(List<String> adErrors);

    public abstract void onApplovinAdLoaded(MaxInterstitialAd interstitialAd);
}
