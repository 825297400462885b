// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds (not served): initialization
// finishes at once; no ad is requested, so the request configuration is not kept.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called synchronously here, while the SDK calls back once initialization finishes.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
