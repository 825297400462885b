/*
 * Holds one set of per-format placement ids and an onError code. All fields are final and filled
 * by the constructor.
 */
package app.ads.model;

public final class Facebook {
    public final String bannerId;

    public final String interstitialId;

    public final String nativeId;

    public final int onError;

    public final String rewardedId;

    /**
     * Each field gets its value only here, and onError is 3. The getters just return these values
     * unchanged.
     */
    public Facebook() {
        this.onError = 3;
        this.bannerId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
        this.interstitialId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
        this.nativeId = "YOUR_NATIVE_PLACEMENT_ID";
        this.rewardedId = "";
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

}
