/*
 * Runs MaskImageActivity on its own, started with the intent the editor would send. The intent
 * carries an all-blue cached photo as data, the star sticker's path in str_image, and width and
 * height extras. The test presses the save button and decodes the PNG whose path comes back in the
 * result extra str. It waits for the mask to be laid out before pressing, and for the activity to
 * finish before reading the result.
 */
package app.gamer.logo.ui.logo.edit.mask;

import static app.gamer.logo.ui.logo.PickerTests.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import app.logo.maker.creator.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaskImageActivityTest {

    @Test
    public void pictureMaskedWithAStickerShapeIsReturnedAsAPng() throws Exception {
        // The editor's part: a photo (all blue) and the sticker whose shape masks it.
        Bitmap blue = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // The photo is written as a PNG into the app's cache directory and passed as a file URI.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().setData(Uri.fromFile(photo))
                .putExtra("str_image", new File("stubs/server/data/stickers/star.png").getAbsolutePath())
                .putExtra("width", 1)
                .putExtra("height", 1);
        // setup() takes the activity through create, start and resume so its layout can be
        // measured.
        MaskImageActivity activity = Robolectric.buildActivity(MaskImageActivity.class, intent).setup().get();
        await("the mask laid out", () -> activity.maskLayout.getHeight() > 0);

        activity.findViewById(R.id.btn).performClick();
        await("the masked picture saved", activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result code must be RESULT_OK, and the saved file's path comes back in the str
        // extra.
        Bitmap masked = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("str"));
        // The output is square and exactly as wide as the mask layout.
        assertEquals(activity.maskLayout.getWidth(), masked.getWidth());
        assertEquals(masked.getWidth(), masked.getHeight());
        // The star's centre shows the photo; its corner is outside the star, so it is clear.
        assertEquals(Color.BLUE, masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2));
        assertEquals(Color.TRANSPARENT, masked.getPixel(0, 0));
    }
}
