/*
 * Robolectric tests of the Home screen's buttons with no active network. Each test taps a button
 * and reads the intent the activity asked to start, checking the target screen and, for the
 * editor, share and store entries, the extras and data it carries.
 */
package app.gamer.logo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import app.logo.maker.creator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void offlineHome() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private Intent tap(int id) {
        home.findViewById(id).performClick();
        // Taking the next started intent also removes it, so each tap is checked only against what
        // it started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        assertEquals("app.gamer.logo.ui.logo.template.TemplatesActivity", tap(R.id.ivTemplates).getComponent().getClassName());
        assertEquals("app.gamer.logo.ui.home.edits.MyEditActivity", tap(R.id.ivMyEdit).getComponent().getClassName());
        assertEquals("app.gamer.logo.ui.home.save.SaveListActivity", tap(R.id.ivSaveImages).getComponent().getClassName());

        // Create opens the editor with a 1:1 canvas saved at 1080 by 1080, a background hex of
        // #FFFFFF and an empty profile.
        Intent editor = tap(R.id.ivCreate);
        assertEquals("app.gamer.logo.ui.logo.edit.EditingActivity", editor.getComponent().getClassName());
        assertEquals("1:1", editor.getStringExtra("ratio"));
        assertEquals("1080:1080", editor.getStringExtra("saveSize"));
        assertTrue(editor.getBooleanExtra("loadUserFrame", false));
        assertEquals("", editor.getStringExtra("profile"));
        assertEquals("#FFFFFF", editor.getStringExtra("hex"));
    }

    @Test
    public void shareSendsTheShareText() {
        Intent chooser = tap(R.id.ivShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.share_text) + " https://play.google.com/store/apps/details?id=app.logo.maker.creator",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsSearchesTheStoreForTheDeveloper() {
        Intent opened = tap(R.id.ivMoreApp);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The expected query takes the developer name from the activity's own app data, so the
        // test holds for whatever the stored data says.
        assertEquals("market://search?q=pub:" + home.adHelper.getAppData().getDeveloperName(), opened.getDataString());
    }
}
