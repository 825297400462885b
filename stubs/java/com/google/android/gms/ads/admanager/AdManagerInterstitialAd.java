// Stand-in for the Google Mobile Ads SDK's AdManagerInterstitialAd (not served): no network; load
// delivers an ad at once, show (inherited) calls the dismissed callback at once.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new AdManagerInterstitialAd());
    }
}
