package unnamed;

import android.content.Context;

import app.ads.model.Ads;
import app.ads.model.Facebook;
import app.ads.model.Google;
import app.ads.model.GoogleManager;

import com.facebook.ads.NativeAd;

/**
 * Loads an ad and, on each network failure, moves on to the type that failure names through
 * getOnError. Passing this as the listener routes every failure back here.
 */
public final class FallbackAdLoader implements AdLoadListener {

    public final Context context;

    public FallbackAdLoader(Context context, Ads ads) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(ads, "ads");
        this.context = context;
        // When getAppStatus() is false nothing is loaded at all. Type 1 uses GoogleAdRequest, 2
        // FacebookAdRequest and 3 GoogleManagerAdRequest.
        if (ads.getAppStatus()) {
            switch (ads.getAdType()) {
                case 1:
                    GoogleAdRequest.load(context, ads, false, this);
                    break;
                case 2:
                    FacebookAdRequest.load(context, ads, this);
                    break;
                case 3:
                    GoogleManagerAdRequest.load(context, ads, false, this);
                    break;
            }
        }
    }

    @Override
    public void onGoogleFailed(Ads ads, Google google) {
        Checks.checkParameter(ads, "ads");
        Checks.checkParameter(google, "google");
        loadAdByType(google.getOnError(), ads);
    }

    @Override
    public void onGoogleManagerFailed(Ads ads, GoogleManager googleManager) {
        Checks.checkParameter(ads, "ads");
        Checks.checkParameter(googleManager, "googleManager");
        loadAdByType(googleManager.getOnError(), ads);
    }

    @Override
    public void onFacebookFailed(Ads ads, Facebook facebook) {
        Checks.checkParameter(ads, "ads");
        Checks.checkParameter(facebook, "facebook");
        loadAdByType(facebook.getOnError(), ads);
    }

    @Override
    public void onNativeAdReady(GoogleNativeAd nativeAd) {
        Checks.checkParameter(nativeAd, "nativeAd");
    }

    @Override
    public void onFacebookNativeAdReady(NativeAd nativeAd) {
        Checks.checkParameter(nativeAd, "nativeAd");
    }


    /**
     * Any type other than 1, 2 or 3 loads nothing, which ends the fallback chain. getAppStatus()
     * is checked again on every step.
     */
    public final void loadAdByType(int type, Ads ads) {
        if (ads.getAppStatus()) {
            switch (type) {
                case 1:
                    GoogleAdRequest.load(context, ads, false, this);
                    break;
                case 2:
                    FacebookAdRequest.load(context, ads, this);
                    break;
                case 3:
                    GoogleManagerAdRequest.load(context, ads, false, this);
                    break;
            }
        }

    }
}
