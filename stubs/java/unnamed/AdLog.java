package unnamed;

import android.util.Log;

/**
 * Stands in for the Mobile Ads SDK's internal logger.
 */
public final class AdLog {
    private AdLog() {}

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
