package unnamed;

import android.util.Base64;

/**
 * Stands in for the Mobile Ads SDK's internal helpers (the members the ads-SDK files call; the
 * app's own Utils members are added by its screens' helpers).
 */
public final class Utils {
    private Utils() {}

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static String encodeToString(byte[] data, boolean webSafe) {
        int flags = webSafe ? Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING : Base64.NO_WRAP;
        return Base64.encodeToString(data, flags);
    }
}
