// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served): types the app's code uses; no ad is ever loaded.
package com.google.android.gms.ads;

public class AdError {
}
