/*
 * Writes a full-quality PNG named by the current milliseconds directly in getFilesDir. The dismiss
 * at the end runs whether or not the write worked, so the dialog always closes.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import app.gamer.logo.ui.logo.edit.mask.MaskImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the masked picture as a PNG in the app's files folder, hands the file to the activity and
 * dismisses the dialog; the dialog's dismiss listener then returns the path.
 */
public final class MaskRunnable implements Runnable {
    public final MaskImageActivity activity;
    public final Bitmap bitmap;
    public final ProgressDialog dialog;

    public MaskRunnable(MaskImageActivity activity, Bitmap bitmap, ProgressDialog dialog) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        File file = new File(activity.getFilesDir(), "mask_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // outputFile and finishOnDismiss are set only when the stream closes without an
            // IOException, so after a failed write the activity's fields are left as they were.
            activity.outputFile = file;
            activity.finishOnDismiss = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
