package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal ad listener (the callbacks of the AdListener shape,
 * with the older error code and the show failure): every callback does nothing unless overridden.
 */
public abstract class AdEventListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdFailedToShow(AdFailure error) {}

    public void onAdImpression() {}

    public void onAdLeftApplication() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
