/*
 * Resolves the app's folders under one base folder, and scales bitmaps to fit a box. The base is
 * the app-specific external files folder, or internal files when external storage is unavailable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * The app's folders.
 */
public final class ConfigureUtils {
    public static File getFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so falling back to
        // internal storage keeps every derived path non-null.
        return dir != null ? dir : context.getFilesDir();
    }

    /** Where exported logos are saved (created when missing). */
    public static File getSaveDirectory(Context context) {
        File dir = new File(getFileDir(context), "LogoMakerAp");
        // mkdirs does nothing when the folder already exists, so calling this on every save is
        // fine.
        dir.mkdirs();
        return dir;
    }

    /** Downloaded fonts (the ".fonts" folder of getFileDir). */
    public static File getFontDir(Context context) {
        return new File(getFileDir(context), ".fonts");
    }

    /** The editor's copies of the images of saved designs (created when missing). */
    public static File getStickerDir(Context context) {
        File dir = new File(getFileDir(context), "stickers");
        dir.mkdirs();
        return dir;
    }

    /** The bitmap scaled to fit inside maxWidth x maxHeight, keeping its aspect ratio. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The smaller ratio makes the tighter side fit. A 2000x1000 bitmap in a 500x500 box gives
        // min(0.25, 0.5) = 0.25 and a 500x250 result. A smaller bitmap is enlarged the same way.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // Each side is at least 1, because createScaledBitmap rejects a zero size. For example, a
        // 1000x1 strip scaled by 0.25 would otherwise round its height to 0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
