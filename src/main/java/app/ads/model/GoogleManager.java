/*
 * Holds the per-format ad unit paths for the manager network, shaped like Google but without an
 * app id. All values are final and set in the constructor.
 */
package app.ads.model;

public final class GoogleManager {
    public final String bannerId;

    public final String interstitialId;

    public final String nativeId;

    public final int onError;

    public final String rewardedId;

    public final String appOpenId;

    /**
     * onError is 1 here. The ids are slash-separated paths rather than the ca-app-pub form used in
     * Google.
     */
    public GoogleManager() {
        this.onError = 1;
        this.bannerId = "/30497360/adaptive_banner_test_iu/backfill";
        this.interstitialId = "/6499/example/interstitial";
        this.nativeId = "/6499/example/native";
        this.rewardedId = "/6499/example/rewarded";
        this.appOpenId = "/6499/example/appopen";
    }

    public final String getBannerId() {
        return this.bannerId;
    }

    public final String getInterstitialId() {
        return this.interstitialId;
    }

    public final String getNativeId() {
        return this.nativeId;
    }

    public final int getOnError() {
        return this.onError;
    }

    public final String getRewardedId() {
        return this.rewardedId;
    }

    public final String getAppOpenId() {
        return appOpenId;
    }

}
