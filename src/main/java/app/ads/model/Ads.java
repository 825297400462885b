/*
 * Carries the ad settings: per-network id lists for three networks, plus counters, type codes and
 * flags. Defaults for the final fields are set in the constructor.
 */
package app.ads.model;

import java.util.List;

public final class Ads {
    public int adType;

    /**
     * Null until assigned. getFacebook and the other list getters return that null as is.
     */
    public List<Facebook> facebook;

    public List<Google> google;

    public List<GoogleManager> googleManager;

    public final int interstitialClickCount;

    public int method;

    public final boolean rapid;

    public final boolean appStatus;

    public final int showInflowAdType;

    public final int showOutflowAdType;

    /**
     * adType and method start at 0, and the three lists start null. The final fields get fixed
     * values here: rapid and appStatus true, interstitialClickCount 3, and both show types 1.
     */
    public Ads() {
        this.rapid = true;
        this.interstitialClickCount = 3;
        this.showInflowAdType = 1;
        this.showOutflowAdType = 1;
        this.appStatus = true;
    }

    public final int getAdType() {
        return this.adType;
    }

    public final boolean getAppStatus() {
        return this.appStatus;
    }

    public final List<Facebook> getFacebook() {
        return this.facebook;
    }

    public final List<Google> getGoogle() {
        return this.google;
    }

    public final List<GoogleManager> getGoogleManager() {
        return this.googleManager;
    }

    public final int getInterstitialClickCount() {
        return this.interstitialClickCount;
    }

    public final int getMethod() {
        return this.method;
    }

    public final boolean getRapid() {
        return this.rapid;
    }

    public final int getShowInflowAdType() {
        return this.showInflowAdType;
    }

    public final int getShowOutflowAdType() {
        return this.showOutflowAdType;
    }

    /**
     * adType is the only field with a setter. method and the lists are assigned through their
     * public fields.
     */
    public final void setAdType(int adType) {
        this.adType = adType;
    }
}
