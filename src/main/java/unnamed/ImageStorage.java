/*
 * Both public methods go through save, which writes a full-quality PNG into a subfolder of
 * getFilesDir and returns its absolute path. They differ only in the folder and in what they
 * return on failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the saved designs, in the app's private storage: the background image of a design and
 * its thumbnail for the saved-designs list.
 */
public final class ImageStorage {

    /** writes the background; returns its path, or "" for no bitmap (a colour background) */
    public static String saveBackground(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        String path = save(context, "backgrounds", bitmap);
        return path == null ? "" : path;
    }

    /** writes the thumbnail; returns its path, or null when it could not be written */
    public static String saveThumbnail(Context context, Bitmap bitmap) {
        return save(context, "thumbnails", bitmap);
    }

    private static String save(Context context, String folder, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), folder);
        // The nanoTime part keeps apart two saves made within the same millisecond.
        File file = new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() + ".png");
        // A missing folder is created with its parents; if that fails, null comes back and nothing
        // is written.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
