// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served): types the app's code uses; no ad is ever loaded.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public final class ResponseInfo {

    private final String mediationAdapterClassName;

    private ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    @Nullable
    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
