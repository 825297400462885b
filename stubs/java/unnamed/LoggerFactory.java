package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for the Mobile Ads SDK's internal crash reporter: logs the reported error.
 */
public final class LoggerFactory {
    private LoggerFactory() {}

    public static Reporter forContext(Context context, SdkInfo info) {
        return (error, where) -> Log.w("Ads", where, error);
    }

    /** Reports an error with the place it happened. */
    public interface Reporter {
        void report(Throwable error, String where);
    }
}
