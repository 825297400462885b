/*
 * Top-level record that joins the ads settings, the update information and a fixed developer name.
 */
package app.ads.model;

public final class AppData {

    public final String developerName;

    public AppData() {
        this.developerName = "Example Developer";
    }

    public final String getDeveloperName() {
        return this.developerName;
    }

    /**
     * Null until setAds or a direct field assignment sets it.
     */
    public Ads ads;

    /**
     * Has no setter, so only direct field assignment fills it.
     */
    public Update update;

    public final Ads getAds() {
        return this.ads;
    }

    public final Update getUpdate() {
        return this.update;
    }

    public final void setAds(Ads ads) {
        this.ads = ads;
    }

}
