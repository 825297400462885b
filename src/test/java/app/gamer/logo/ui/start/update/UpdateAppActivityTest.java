/*
 * Checks where the update button sends the user. With checkActivities on, Robolectric only starts
 * intents that some registered activity resolves. The @Before method therefore registers a viewer
 * for the web page, and one test adds a viewer for the store link. With both present the store
 * link opens; with the web viewer alone, the web page opens.
 */
package app.gamer.logo.ui.start.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.logo.maker.creator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateAppActivityTest {
    private static final String STORE = "market://details?id=app.logo.maker.creator";
    private static final String WEB = "http://play.google.com/store/apps/details?id=app.logo.maker.creator";

    @Before
    public void onlyInstalledAppsOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installViewerFor(WEB);
    }

    @Test
    public void updateOpensTheStorePage() {
        installViewerFor(STORE);
        assertEquals(STORE, tapUpdate());
    }

    @Test
    public void withoutAStoreAppUpdateOpensTheWebPage() {
        assertEquals(WEB, tapUpdate());
    }

    private static String tapUpdate() {
        UpdateAppActivity activity = Robolectric.buildActivity(UpdateAppActivity.class).setup().get();
        activity.findViewById(R.id.btnUpdateApp).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Only the action and the data string are compared, not which viewer handles them.
        return opened.getDataString();
    }

    private static void installViewerFor(String address) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The package name is built from the scheme, e.g. viewer.market and viewer.http, so the
        // two viewers differ.
        info.activityInfo.packageName = "viewer." + Uri.parse(address).getScheme();
        info.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), info);
    }
}
