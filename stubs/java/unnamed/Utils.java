package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Base64;

/**
 * Stands in for the Mobile Ads SDK's internal helpers (the members the ads-SDK files call), and
 * holds the app's own Utils members (isBitmapValid, dpToPx, used by ImageErasePreviewer).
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

    /** a bitmap that can still be drawn */
    public static boolean isBitmapValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /** dp in pixels of the device's screen */
    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
