/*
 * Holds one set of ad ids per format, including app open, plus an app id and an onError code. All
 * fields are final and assigned once in the constructor.
 */
package app.ads.model;

public final class Google {

    public final String adAppId;

    /**
     * The constructor assigns fields that are declared further down the class. Java allows this
     * because a final field only needs one assignment before the constructor returns.
     */
    public Google() {
        this.onError = 2;
        this.adAppId = "";
        this.bannerId = "ca-app-pub-3940256099942544/6300978111";
        this.interstitialId = "ca-app-pub-3940256099942544/1033173712";
        this.nativeId = "ca-app-pub-3940256099942544/2247696110";
        this.rewardedId = "ca-app-pub-3940256099942544/5224354917";
        this.appOpenId = "ca-app-pub-3940256099942544/3419835294";
    }

    public final String getAdAppId() {
        return this.adAppId;
    }

    public final String bannerId;

    public final String interstitialId;

    public final String nativeId;

    public final String rewardedId;

    public final String appOpenId;

    public final String getBannerId() {
        return this.bannerId;
    }

    public final String getInterstitialId() {
        return this.interstitialId;
    }

    public final String getNativeId() {
        return this.nativeId;
    }

    /**
     * Defaults to 2, where Facebook uses 3 and GoogleManager uses 1.
     */
    public final int onError;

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
