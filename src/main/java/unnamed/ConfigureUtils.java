package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's folders.
 */
public final class ConfigureUtils {
    public static File getFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /** Where exported logos are saved (created when missing). */
    public static File getSaveDirectory(Context context) {
        File dir = new File(getFileDir(context), "LogoMakerAp");
        dir.mkdirs();
        return dir;
    }
}
