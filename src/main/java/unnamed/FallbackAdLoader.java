/*
 * Loads one native ad as soon as it is constructed and passes itself as the callback to the helper
 * it chooses. When a network reports failure, it reads that network's onError value and loads from
 * the network with that type code, so the ads configuration forms a fallback chain. The same 1/2/3
 * mapping is used at construction and on every fallback.
 */
package unnamed;

import android.content.Context;

import app.ads.model.Ads;
import app.ads.model.Facebook;
import app.ads.model.Google;
import app.ads.model.GoogleManager;

import com.facebook.ads.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackAdLoader implements NativeAdContainer {

    public final Context context;

    /**
     * The context is kept because each later fallback load needs it.
     */
    public FallbackAdLoader(Context context, Ads ads) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.context = context;
        // When getAppStatus() is false nothing is loaded at all. Type 1 uses GoogleNativeAdHelper, 2
        // FacebookNativeAdHelper and 3 GoogleManagerNativeAdHelper.
        if (ads.getAppStatus()) {
            // Any other type code loads nothing, so no callback and no fallback ever happen.
            switch (ads.getAdType()) {
                case 1:
                    GoogleNativeAdHelper.load(context, ads, false, this);
                    break;
                case 2:
                    FacebookNativeAdHelper.load(context, ads, this);
                    break;
                case 3:
                    GoogleManagerNativeAdHelper.load(context, ads, false, this);
                    break;
            }
        }
    }

    @Override
    public void onGoogleFailed(Ads ads, Google google) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        Intrinsics.checkNotNullParameter(google, "google");
        loadAdByType(google.getOnError(), ads);
    }

    @Override
    public void onGoogleManagerFailed(Ads ads, GoogleManager googleManager) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        Intrinsics.checkNotNullParameter(googleManager, "googleManager");
        loadAdByType(googleManager.getOnError(), ads);
    }

    @Override
    public void onFacebookFailed(Ads ads, Facebook facebook) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        Intrinsics.checkNotNullParameter(facebook, "facebook");
        loadAdByType(facebook.getOnError(), ads);
    }

    @Override
    public void bindGoogleNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
    }

    @Override
    public void bindFacebookNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
    }


    /**
     * getAppStatus() is checked again on every fallback, so the chain stops as soon as the status
     * turns false.
     */
    public final void loadAdByType(int type, Ads ads) {
        if (ads.getAppStatus()) {
            switch (type) {
                case 1:
                    GoogleNativeAdHelper.load(context, ads, false, this);
                    break;
                case 2:
                    FacebookNativeAdHelper.load(context, ads, this);
                    break;
                case 3:
                    GoogleManagerNativeAdHelper.load(context, ads, false, this);
                    break;
            }
        }

    }
}
