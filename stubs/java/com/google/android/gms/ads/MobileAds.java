// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds (not served): no ad is requested, so the request configuration is not kept.
package com.google.android.gms.ads;

public class MobileAds {
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
