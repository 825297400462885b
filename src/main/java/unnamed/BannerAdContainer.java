/*
 * A banner holder implements one failure method per network, so each receives its own network's
 * entry type. showContent is the single success path, whichever network supplied the banner.
 */
package unnamed;

import app.ads.model.Ads;
import app.ads.model.Facebook;
import app.ads.model.Google;
import app.ads.model.GoogleManager;

/**
 * Receives the result of a banner load: showContent when a banner is in place, or the failing
 * entry of a network so that its onError fallback can be loaded.
 */
public interface BannerAdContainer {
    void onGoogleFailed(Ads ads, Google google);

    void onGoogleManagerFailed(Ads ads, GoogleManager googleManager);

    void onFacebookFailed(Ads ads, Facebook facebook);

    void showContent();
}
