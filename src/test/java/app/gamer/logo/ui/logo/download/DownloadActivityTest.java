package app.gamer.logo.ui.logo.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ads.model.Ads;
import app.ads.model.Google;
import app.gamer.logo.model.LogoResponse;
import app.gamer.logo.model.Sticker_info;
import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.logo.maker.creator.R;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import unnamed.AdHolder;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(ContentServer.PORT, new File("stubs/server/data"));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** DownloadManager's part: fetch each enqueued address, write it where the request says, report completion. */
    private static void downloadAll(Context context) throws Exception {
        ShadowDownloadManager downloads = shadowOf(context.getSystemService(DownloadManager.class));
        for (long id = 0; id < downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            File file = new File(shadowOf(request).getDestination().getPath());
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                Files.copy(in, file.toPath());
            }
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    @Test
    public void templateIsDownloadedAndOpensInTheEditor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class)
                .putExtra("categoryId", 1).putExtra("posterId", 103)
                .putExtra("thumbnail", "http://localhost:18480/templates/thumb_103.png");
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        View edit = activity.findViewById(R.id.ivEditTemplate);
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        for (int i = 0; i < 200 && downloads.getRequestCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("103", activity.getLogoResponse().getPost_id());
        assertEquals(3, downloads.getRequestCount());
        View overlay = activity.findViewById(R.id.progress_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        downloadAll(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isEnabled());
        assertEquals(View.GONE, overlay.getVisibility());
        LogoResponse template = activity.getLogoResponse();
        assertTrue(new File(template.getBack_image()).isFile());
        for (Sticker_info sticker : template.getSticker_info()) {
            assertTrue(new File(sticker.getSt_image()).isFile());
        }

        Ads ads = new Ads();
        ads.adType = 1;
        ads.google = List.of(new Google());
        AdHolder.INSTANCE.init(activity, ads);
        edit.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditingActivity.class.getName(), editor.getComponent().getClassName());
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
}
