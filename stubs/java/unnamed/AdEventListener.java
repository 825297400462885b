package unnamed;

/**
 * Stands in for the Mobile Ads SDK's ad listener (AdListener shape): every callback does nothing
 * unless overridden.
 */
public abstract class AdEventListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdFailedToLoad(AdLoadError error) {}

    public void onAdFailedToShow(AdFailure error) {}

    public void onAdImpression() {}

    public void onAdLeftApplication() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
