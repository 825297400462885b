/*
 * Drives the template download screen against the content server. open starts the screen for a
 * poster of category 1 and waits until the template answer has been handled, or the screen has
 * closed. PickerTests.downloadAll then completes the enqueued DownloadManager requests. The tests
 * check the progress overlay, the local file paths written into the template, the intent that
 * starts the editor, skipping files already on disk, and closing on an unknown poster.
 */
package app.gamer.logo.ui.logo.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ads.model.Ads;
import app.ads.model.Google;
import app.gamer.logo.model.LogoResponse;
import app.gamer.logo.model.Sticker_info;
import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.logo.maker.creator.R;

import app.gamer.logo.ui.logo.PickerTests;


import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import unnamed.AdHolder;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    /**
     * The template answer and its image files are served by the content server, which the rule
     * starts before each test.
     */
    @Rule
    public final PickerTests.Server server = new PickerTests.Server();

    /** Opens template posterId of the gaming category and waits until its answer has been handled. */
    private static DownloadActivity open(int posterId) throws Exception {
        // The thumbnail extra points at the server's thumbnail for template 103, and the category
        // is always 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class)
                .putExtra("categoryId", 1).putExtra("posterId", posterId)
                .putExtra("thumbnail", "http://localhost:18480/templates/thumb_103.png");
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        // Gives up after at most 200 rounds of about 25 ms each, roughly 5 s of real time. It
        // stops early once a response is held, or once the screen is finishing, which is the
        // unknown-poster case.
        for (int i = 0; i < 200 && activity.getLogoResponse() == null && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return activity;
    }

    @Test
    public void templateIsDownloadedAndOpensInTheEditor() throws Exception {
        DownloadActivity activity = open(103);
        View edit = activity.findViewById(R.id.ivEditTemplate);
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        assertEquals("103", activity.getLogoResponse().getPost_id());
        // Template 103 needs three files that are not yet on disk, so three requests are enqueued,
        // and the overlay stays visible while they are pending.
        assertEquals(3, downloads.getRequestCount());
        View overlay = activity.findViewById(R.id.progress_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Fetching and broadcasting happen on the test thread. The idle then lets the completion
        // receiver run on the main looper, after which editing is enabled and the overlay is
        // hidden.
        PickerTests.downloadAll(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isEnabled());
        assertEquals(View.GONE, overlay.getVisibility());
        LogoResponse template = activity.getLogoResponse();
        // Once the downloads are done, the template's background and sticker paths point at local
        // files that exist.
        assertTrue(new File(template.getBack_image()).isFile());
        for (Sticker_info sticker : template.getSticker_info()) {
            assertTrue(new File(sticker.getSt_image()).isFile());
        }

        // Initialises AdHolder with an Ads of type 1 and one Google entry before the click. Even
        // so, the editor is the next activity started.
        Ads ads = new Ads();
        ads.adType = 1;
        ads.google = List.of(new Google());
        AdHolder.INSTANCE.init(activity, ads);
        edit.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditingActivity.class.getName(), editor.getComponent().getClassName());
        // The template travels as the only element of an ArrayList under "template". Its texts and
        // stickers go as separate extras, together with fixed profile, category, frame, size and
        // type values.
        assertEquals(template, ((ArrayList<?>) editor.getSerializableExtra("template")).get(0));
        assertEquals(template.getText_info(), editor.getSerializableExtra("text"));
        assertEquals(template.getSticker_info(), editor.getSerializableExtra("sticker"));
        assertEquals("Background", editor.getStringExtra("profile"));
        assertEquals(1, editor.getIntExtra("cat_id", 0));
        assertFalse(editor.getBooleanExtra("loadUserFrame", true));
        assertEquals(0, editor.getIntExtra("sizeposition", -1));
        assertEquals("MY_TEMP", editor.getStringExtra("Temp_Type"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoInterstitialHeldTheEditorOpensAtOnce() throws Exception {
        // Clears both static interstitial slots, so the click runs with no ad held.
        AdHolder.interstitialAd = null;
        AdHolder.facebookInterstitialAd = null;
        DownloadActivity activity = open(103);
        PickerTests.downloadAll(activity);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ivEditTemplate).performClick();
        assertEquals(EditingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filesAlreadyOnDiskAreNotFetchedAgainAndTheRestAreAwaited() throws Exception {
        // A one-byte file is placed where the template's crosshair.png sticker would be saved.
        // Only its existence matters: two requests are enqueued instead of three, and sticker 1
        // keeps this path.
        File sticker = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "images/crosshair.png");
        sticker.getParentFile().mkdirs();
        Files.write(sticker.toPath(), new byte[] {1});
        DownloadActivity activity = open(103);
        View overlay = activity.findViewById(R.id.progress_overlay);
        assertEquals(2, shadowOf(activity.getSystemService(DownloadManager.class)).getRequestCount());
        assertEquals(View.VISIBLE, overlay.getVisibility());

        PickerTests.downloadAll(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(sticker.getPath(), activity.getLogoResponse().getSticker_info().get(1).getSt_image());
    }

    @Test
    public void missingTemplateClosesTheScreen() throws Exception {
        // Poster 999 is not in the server data, so the screen finishes without enabling the edit
        // button.
        DownloadActivity activity = open(999);
        assertTrue(activity.isFinishing());
        assertFalse(activity.findViewById(R.id.ivEditTemplate).isEnabled());
    }
}
