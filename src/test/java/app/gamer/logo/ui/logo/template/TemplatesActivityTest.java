/*
 * Tests the template grid's paging, its offline screen and its wait dialog against the local
 * content server. Templates appear ten per page. nextPage() advances the main looper by 1.5 s, the
 * wait these tests allow for a fetched page to show. logoCount counts only entries that have a
 * thumbnail, which leaves out the one extra entry behind the adapter's extra row.
 * pageCountCoversEveryLogo calls loadNextPage directly on an activity that was built but never set
 * up, so totalPages is checked without the network.
 */
package app.gamer.logo.ui.logo.template;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.gamer.logo.ui.logo.PickerTests.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.model.Logo;
import app.gamer.logo.ui.logo.download.DownloadActivity;
import app.logo.maker.creator.R;

import app.gamer.logo.ui.logo.PickerTests;


import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplatesActivityTest {
    @Rule
    public final PickerTests.Server server = new PickerTests.Server();

    private static void nextPage() {
        // Runs every main-looper task due within the next 1500 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static int logoCount(TemplatesActivity activity) {
        int count = 0;
        for (Logo logo : activity.logoAdapter.logoList) {
            // An entry without a thumbnail is not a template. For example, 10 templates plus one
            // such entry give logoCount 10 and an item count of 11.
            if (logo.getThumbnail() != null) count++;
        }
        return count;
    }

    @Test
    public void gridShowsGamingTemplatesTenAtATimeAndOpensOne() throws Exception {
        TemplatesActivity activity = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        await("the templates", () -> activity.logoAdapter != null);
        nextPage();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(10, logoCount(activity));
        assertEquals(11, recycler.getAdapter().getItemCount());
        // The first shown template is id 101 from the served data, so the list keeps the server's
        // order.
        assertEquals(101, activity.logoAdapter.logoList.get(0).getLogoId());

        List<int[]> inserted = new ArrayList<>();
        recycler.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(new int[] {start, count});
            }
        });
        // Scrolling to position 10, the extra row, is what asks for the next page.
        recycler.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        nextPage();
        assertEquals(1, inserted.size());
        // Two templates are inserted at position 10. The count then ends at 12 = 10 + 2, so the
        // extra row is gone and lastPageReached is set, since 12 logos make 2 pages.
        assertArrayEquals(new int[] {10, 2}, inserted.get(0));
        recycler.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, logoCount(activity));
        assertEquals(12, recycler.getAdapter().getItemCount());
        assertTrue(activity.lastPageReached);
        RecyclerView.ViewHolder last = recycler.findViewHolderForAdapterPosition(11);
        assertNotNull(last);

        // The click listener sits on the item's parentContsraint child, not on itemView, so that
        // child is the one clicked.
        last.itemView.findViewById(R.id.parentContsraint).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), opened.getComponent().getClassName());
        // categoryId 1 and posterId 112 belong to the last served template. thumbnail is its
        // absolute URL on the local server.
        assertEquals(1, opened.getIntExtra("categoryId", -1));
        assertEquals(112, opened.getIntExtra("posterId", -1));
        assertEquals("http://localhost:18480/templates/thumb_112.png", opened.getStringExtra("thumbnail"));
    }

    @Test
    public void offlineShowsNoInternetAndReconnectFetches() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The original network info is kept so it can be restored before reconnecting. A null
        // active network is how the activity sees the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TemplatesActivity activity = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        View noInternet = activity.findViewById(R.id.noInternetConnected);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        // logoAdapter stays null: nothing was loaded while offline.
        assertEquals(null, activity.logoAdapter);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.findViewById(R.id.btn_reconnect).performClick();
        // The no-internet view hides during the click itself, before any answer arrives, which is
        // why only the templates are awaited.
        assertEquals(View.GONE, noInternet.getVisibility());
        await("the templates", () -> activity.logoAdapter != null);
        nextPage();
        assertEquals(10, logoCount(activity));
    }

    @Test
    public void theWaitDialogClosesOnAFailedOrAnEmptyAnswer() throws Exception {
        // Stopping the server makes the request fail. The noData view must show, and the wait
        // dialog must already be closed on that path.
        server.server.stop(0);
        TemplatesActivity failed = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        await("the error", () -> failed.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
        assertFalse(failed.dialog.isShowing());

        Path data = Files.createTempDirectory("data");
        // A valid answer with an empty categories array is the empty case. categoryResponse
        // becomes non-null yet holds nothing to show, and the dialog must still close.
        Files.writeString(data.resolve("templates.json"), "{\"categories\": []}");
        server.server = PickerTests.startServer(data.toFile());
        TemplatesActivity empty = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        await("the answer", () -> empty.categoryResponse != null);
        assertFalse(empty.dialog.isShowing());
    }

    @Test
    public void pageCountCoversEveryLogo() {
        TemplatesActivity activity = Robolectric.buildActivity(TemplatesActivity.class).get();
        // Each pair is {logos, expected pages}. Pages round up at ten per page: 41 logos give 5,
        // 40 give 4, 12 give 2 and 0 give 0.
        int[][] logosToPages = {{0, 0}, {10, 1}, {12, 2}, {40, 4}, {41, 5}};
        for (int[] pair : logosToPages) {
            activity.logos = new ArrayList<>();
            for (int i = 0; i < pair[0]; i++) activity.logos.add(new Logo());
            // Each round swaps in a new logos list before loadNextPage recomputes totalPages from
            // it.
            activity.loadNextPage();
            assertEquals(pair[0] + " logos", pair[1], activity.totalPages);
        }
    }
}
