/*
 * Robolectric tests of the saved-designs screen. Designs are inserted straight into
 * TemplateDatabase before the screen opens; the tests then check the list order, the empty-state
 * message and the intent a tap sends to the editor.
 */
package app.gamer.logo.ui.home.edits;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.logo.maker.creator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.SavedTemplate;
import unnamed.TemplateDatabase;

@RunWith(RobolectricTestRunner.class)
public class MyEditActivityTest {

    @Before
    public void runTasksInline() {
        // AsyncTask work runs on the calling thread, so loading from the database finishes during
        // setup instead of on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static MyEditActivity open() {
        MyEditActivity activity = Robolectric.buildActivity(MyEditActivity.class).setup().get();
        // Drains the main looper so results posted back from the task reach the screen before any
        // check runs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static long saveDesign(TemplateDatabase db) {
        SavedTemplate design = new SavedTemplate();
        design.type = "USER";
        design.thumbnail = "";
        // Returns the id the database gave the row, which the test later matches against
        // templateId.
        return db.insertTemplate(design);
    }

    @Test
    public void listsSavedDesignsNewestFirstAndATapOpensThatOneInTheEditor() {
        TemplateDatabase db = new TemplateDatabase(RuntimeEnvironment.getApplication());
        long older = saveDesign(db);
        long newer = saveDesign(db);

        MyEditActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rvLogos);
        assertEquals(View.GONE, activity.findViewById(R.id.noData).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Both designs have type USER; the one inserted later must come first.
        assertEquals(newer, activity.templates.get(0).templateId);
        assertEquals(older, activity.templates.get(1).templateId);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditingActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("MY_TEMP", editor.getStringExtra("Temp_Type"));
        int position = editor.getIntExtra("position", -1);
        // the editor finds the design by that position in its own list
        assertEquals(older, db.getTemplates("USER").get(position).templateId);
    }

    @Test
    public void noSavedDesignShowsTheEmptyMessage() {
        // Runs with no designs stored, since each Robolectric test starts with fresh app storage.
        MyEditActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
        assertEquals(activity.getString(R.string.no_edit_found),
                ((TextView) activity.findViewById(R.id.tvMessage)).getText().toString());
    }
}
