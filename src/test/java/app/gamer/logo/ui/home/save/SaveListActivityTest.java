/*
 * Robolectric tests of the saved-images screen. Image files are written into the app's save
 * directory with chosen modification times before the screen opens. The tests then check the
 * newest-first order, the tap that opens sharing, the empty message, and deletion after confirming
 * a dialog.
 */
package app.gamer.logo.ui.home.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.ui.logo.share.ShareActivity;
import app.logo.maker.creator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.ConfigureUtils;

@RunWith(RobolectricTestRunner.class)
public class SaveListActivityTest {

    @Before
    public void runTasksInline() {
        // AsyncTask work runs inline, so the scan of the save directory completes while the
        // activity is being set up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static SaveListActivity open() {
        SaveListActivity activity = Robolectric.buildActivity(SaveListActivity.class).setup().get();
        // Delivers results posted to the main looper before any check runs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** an exported image in the app's save folder, modified at that time */
    private static File saveImage(String name, long modified) throws IOException {
        File file = new File(ConfigureUtils.getSaveDirectory(RuntimeEnvironment.getApplication()), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A few bytes are enough, since the tests need the file to exist, not to be decoded.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Times are in milliseconds; 2_000_000 is later than 1_000_000, and that difference
        // decides the order the list shows.
        file.setLastModified(modified);
        return file;
    }

    private static View item(SaveListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvLogos);
        // Returns null if that position has no laid-out view holder; the tests use only the
        // positions of the two items shown.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsSavedImagesNewestFirstAndATapOpensThatOneForSharing() throws IOException {
        File older = saveImage("Photo_1.png", 1_000_000L);
        File newer = saveImage("Photo_2.png", 2_000_000L);

        SaveListActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.noData).getVisibility());
        assertEquals(newer, activity.imageFiles[0]);
        assertEquals(older, activity.imageFiles[1]);

        // The tap goes to the thumbnail inside the row at position 1, which holds the older file.
        item(activity, 1).findViewById(R.id.ivItem).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(Uri.fromFile(older), share.getData());
        assertEquals("Poster", share.getStringExtra("way"));
    }

    @Test
    public void noSavedImageShowsTheEmptyMessage() {
        SaveListActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
        assertEquals(activity.getString(R.string.no_save_image_found),
                ((TextView) activity.findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void deletingAfterConfirmingRemovesTheImageAndRefreshesTheList() throws IOException {
        File older = saveImage("Photo_1.png", 1_000_000L);
        File newer = saveImage("Photo_2.png", 2_000_000L);
        SaveListActivity activity = open();

        item(activity, 0).findViewById(R.id.imgDeleteLogo).performClick();
        // The delete button does not remove the file at once; it opens a confirmation dialog,
        // found here as the latest one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the looper so the refresh posted after deletion has updated both the list and
        // imageFiles.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(newer.exists());
        assertTrue(older.exists());
        RecyclerView list = activity.findViewById(R.id.rvLogos);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(older, activity.imageFiles[0]);
    }
}
