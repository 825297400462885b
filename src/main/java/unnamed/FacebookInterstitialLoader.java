/*
 * Picks the next Facebook placement from the ads configuration, creates an interstitial for its
 * ID, starts loading it and returns it at once. Outcomes reach the caller's listener: a load
 * passes the ad, an error passes the failed placement, a dismissal passes context and ads. The
 * placement index and the click counter are static fields on AdCounter, shared by every call.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import app.ads.model.Ads;
import app.ads.model.Facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookInterstitialLoader {
    /**
     * All three arguments must be non-null; the anonymous listener keeps context, ads and the
     * chosen placement for its callbacks.
     */
    public static final InterstitialAd createInterstitialAd(Context context, final Ads ads, final InterstitialAdsListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ads, "ads");
        Intrinsics.checkNotNullParameter(listener, "interstitialAdsListener");
        // Rotates through the configured Facebook placements on each call.
        List<Facebook> facebookList = ads.getFacebook();
        Intrinsics.checkNotNull(facebookList);
        final Facebook selected;
        // Wraps back to the first placement when the index runs past the list, and moves past it.
        // The list must hold at least one placement.
        if (AdCounter.facebookIndex >= facebookList.size()) {
            AdCounter.facebookIndex = 0;
        }
        // With three placements and index 3, the index resets to 0, the first placement is used
        // and the index becomes 1 for the next call.
        selected = ads.getFacebook().get(AdCounter.facebookIndex);
        AdCounter.facebookIndex++;
        final InterstitialAd interstitialAd = new InterstitialAd(context, selected.getInterstitialId());
        // Registers two device hashes as test devices on every call, before loading starts.
        AdSettings.addTestDevice("TEST_DEVICE_HASH_1");
        AdSettings.addTestDevice("TEST_DEVICE_HASH_2");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override // com.facebook.ads.InterstitialAdListener
            public void onInterstitialDismissed(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.e("Facebook Interstitial", "Interstitial ad dismissed.");
                // Notifies the listener first, then resets the gate's click counter to 0.
                listener.onAdDismissed(context, ads);
                AdCounter.clickCount = 0;
            }

            @Override // com.facebook.ads.AdListener
            public void onAdClicked(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.e("Facebook Interstitial", "Interstitial ad clicked!");
            }

            @Override // com.facebook.ads.AdListener
            public void onAdLoaded(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.e("Facebook Interstitial", "Interstitial ad is loaded and ready to be displayed!");
                // Hands the loaded ad object to the caller.
                listener.onAdLoaded(interstitialAd);
            }

            @Override // com.facebook.ads.InterstitialAdListener
            public void onInterstitialDisplayed(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.e("Facebook Interstitial", "Interstitial ad displayed.");
            }

            @Override // com.facebook.ads.AdListener
            public void onLoggingImpression(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.e("Facebook Interstitial", "Interstitial ad impression logged!");
            }

            @Override // com.facebook.ads.AdListener
            public void onError(Ad ad, AdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.e("Facebook Interstitial", "Interstitial ad failed to load: " + adError.getErrorMessage());
                // Reports the placement that failed along with context and ads.
                listener.onAdFailed(context, ads, selected);
            }
        };
        // Loading starts with the listener attached; results arrive only through its callbacks, so
        // the returned ad may not be loaded yet.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        return interstitialAd;
    }
}
