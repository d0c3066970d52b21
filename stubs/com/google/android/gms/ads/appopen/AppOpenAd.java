// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served): types the app's code uses; no ad is ever loaded.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AppOpenAd {

    @Nullable
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback);

    public abstract void show(@NonNull Activity activity);
}
