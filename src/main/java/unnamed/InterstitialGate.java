/*
 * Every call first replaces AdHolder's close listener with its own, even when the screen opens at
 * once, so a later ad close reaches the latest tap's screen.
 */
package unnamed;

import app.ads.model.Ads;
import app.gamer.logo.ui.base.BaseActivity;

/**
 * The interstitial gate before a screen opens, by the rule of Home's buttons: without rapid, taps
 * open the screen at once until clickCount reaches interstitialClickCount; then a held
 * interstitial shows and, when it closes, the listener opens the screen. With no ad held the
 * screen opens at once.
 */
final class InterstitialGate {
    static void open(BaseActivity activity, InterstitialCloseListener listener) {
        Ads ads = activity.adHelper.getAppData().getAds();
        AdHolder.interstitialCloseListener = listener;
        // With interstitialClickCount 3, taps at counts 0, 1 and 2 open at once and raise the
        // count; at 3, or always when rapid is set, the ad branches decide.
        if (AdCounter.clickCount != ads.getInterstitialClickCount() && !ads.getRapid()) {
            listener.onInterstitialClosed();
            AdCounter.clickCount++;
        } else if (AdHolder.facebookInterstitialAd != null && AdHolder.facebookInterstitialAd.isAdLoaded()
                && !AdHolder.facebookInterstitialAd.isAdInvalidated()) {
            AdHolder.facebookInterstitialAd.show();
        } else if (AdHolder.interstitialAd != null) {
            AdHolder.interstitialAd.show(activity);
        } else {
            listener.onInterstitialClosed();
        }
    }
}
