/*
 * One bind method for each network's native ad type, and one failure method for each entry kind:
 * Google, Google Manager and Facebook. Each failure also carries the whole Ads it came from.
 */
package unnamed;

import app.ads.model.Ads;
import app.ads.model.Facebook;
import app.ads.model.Google;
import app.ads.model.GoogleManager;

/**
 * Receives a loaded native ad, or the failing entry of a network so that its onError fallback can
 * be loaded.
 */
public interface NativeAdContainer {
    void bindGoogleNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd);

    void bindFacebookNativeAd(com.facebook.ads.NativeAd nativeAd);

    void onGoogleFailed(Ads ads, Google google);

    void onGoogleManagerFailed(Ads ads, GoogleManager googleManager);

    void onFacebookFailed(Ads ads, Facebook facebook);
}
