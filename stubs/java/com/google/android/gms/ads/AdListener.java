// Stand-in for the Google Mobile Ads SDK's AdListener (not served).
package com.google.android.gms.ads;

/**
 * The SDK's AdListener also has onAdImpression.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
