package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for the Mobile Ads SDK's internal logger (the members the ads-SDK files call), and for
 * MobileAds' initialize and setRequestConfiguration as BannerAdHelper calls them: initialization
 * finishes at once; the request settings are kept.
 */
public final class Logger2 {
    public static RequestSettings requestSettings;

    private Logger2() {}

    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized(new InitStatus());
    }

    public static void setRequestSettings(RequestSettings settings) {
        requestSettings = settings;
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void logWarning(String message) {
        Log.w("Ads", message);
    }
}
