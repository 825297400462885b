/*
 * onAdLoaded hands over the ready ad; onAdFailed passes the failing Facebook entry together with
 * the Ads it came from.
 */
package unnamed;

import android.content.Context;

import app.ads.model.Ads;
import app.ads.model.Facebook;

import com.facebook.ads.InterstitialAd;

/**
 * Events of a Facebook interstitial started by FacebookInterstitialLoader.
 */
public interface InterstitialAdsListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdDismissed(Context context, Ads ads);

    void onAdFailed(Context context, Ads ads, Facebook facebook);
}
