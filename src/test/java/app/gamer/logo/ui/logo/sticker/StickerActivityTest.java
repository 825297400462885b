/*
 * Checks the sticker picker against the local content server that the Server rule starts around
 * each test. The grid fills from the server. Tapping the first sticker either queues a
 * DownloadManager request or, when the file already sits under images/ in the external files
 * directory, answers at once. Either way the picker finishes with RESULT_OK and the sticker's
 * local path in the "sticker" extra. The last test replaces the server with one that has no data,
 * so the fetch fails and the error path is taken.
 */
package app.gamer.logo.ui.logo.sticker;

import static app.gamer.logo.ui.logo.PickerTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.ui.logo.PickerTests;
import app.logo.maker.creator.R;


import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {
    @Rule
    public final PickerTests.Server server = new PickerTests.Server();

    @Test
    public void tappedStickerIsDownloadedAndReturnedAsItsLocalPath() throws Exception {
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvSticker);
        // The grid is filled off the main thread, so position 0 has no view holder until the
        // server's answer arrives.
        await("the server's stickers in the grid", () -> grid.findViewHolderForAdapterPosition(0) != null);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The picker only finishes after PickerTests.downloadAll runs. The test later needs both
        // isFinishing and a non-empty file.
        PickerTests.downloadAll(activity);
        DownloadManager.Request request = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertEquals("http://localhost:18480/stickers/circle.png", shadowOf(request).getUri().toString());
        // The request's destination is the path the activity must hand back, so it is captured
        // before waiting.
        File file = new File(shadowOf(request).getDestination().getPath());
        await("the picker to finish", activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String sticker = shadowOf(activity).getResultIntent().getStringExtra("sticker");
        assertEquals(file.getPath(), sticker);
        assertTrue(new File(sticker).length() > 0);
    }

    @Test
    public void stickerAlreadyOnDiskIsReturnedWithoutDownloading() throws Exception {
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        File file = new File(activity.getExternalFilesDir(""), "images/circle.png");
        file.getParentFile().mkdirs();
        // One byte is enough for the file to count as already downloaded. No request is queued
        // (count 0), and the picker finishes within the click itself, without any await.
        Files.write(file.toPath(), new byte[] {1});
        RecyclerView grid = activity.findViewById(R.id.rvSticker);
        await("the server's stickers in the grid", () -> grid.findViewHolderForAdapterPosition(0) != null);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(0, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertTrue(activity.isFinishing());
        assertEquals(file.getPath(), shadowOf(activity).getResultIntent().getStringExtra("sticker"));
    }

    @Test
    public void failedRequestIsReportedAsTheErrorMessage() throws Exception {
        // The server keeps the port but has no stickers to answer with: it closes the exchange.
        server.server.stop(0);
        server.server = PickerTests.startServer(Files.createTempDirectory("no-data").toFile());
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();

        // errorMessage is read straight from the view model's LiveData, which becomes non-null
        // once the request fails.
        await("the failed request", () -> activity.viewModel.errorMessage.getValue() != null);

        // A failed fetch leaves the grid empty: zero items, not a partial list.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvSticker)).getAdapter().getItemCount());
    }
}
