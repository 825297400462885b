/*
 * Checks that the backgrounds screen loads its grid from the content server, and that tapping the
 * first item returns that item's address to the caller and closes the screen.
 */
package app.gamer.logo.ui.logo.background;

import static app.gamer.logo.ui.logo.PickerTests.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.ui.logo.PickerTests;
import app.logo.maker.creator.R;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundsActivityTest {
    /**
     * The grid's contents come from the content server, so the rule has to start it before the
     * activity is built.
     */
    @Rule
    public final PickerTests.Server server = new PickerTests.Server();

    @Test
    public void tappedBackgroundIsReturnedAsItsAddress() throws Exception {
        BackgroundsActivity activity = Robolectric.buildActivity(BackgroundsActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvSticker);
        // A view holder at position 0 exists only once the server's list has reached the adapter
        // and the grid has been laid out.
        await("the server's backgrounds in the grid", () -> grid.findViewHolderForAdapterPosition(0) != null);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The first grid item is bg_red.png from the server data. It comes back with RESULT_OK,
        // and the same address is in both the intent's data and the "background" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("http://localhost:18480/backgrounds/bg_red.png", result.getDataString());
        assertEquals(result.getDataString(), result.getStringExtra("background"));
        assertEquals(true, activity.isFinishing());
    }
}
