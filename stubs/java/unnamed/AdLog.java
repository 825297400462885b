package unnamed;

import android.util.Log;

/**
 * Stands in for the Mobile Ads SDK's internal logger (the members the ads-SDK files call).
 */
public final class AdLog {
    private AdLog() {}

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void logWarning(String message) {
        Log.w("Ads", message);
    }
}
