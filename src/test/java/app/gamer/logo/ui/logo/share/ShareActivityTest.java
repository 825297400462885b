/*
 * Drives the share screen under Robolectric. open() writes an empty PNG into the app's save
 * directory and launches ShareActivity with that file's URI. Each test then taps one share button
 * and inspects the intent the activity started, or the toast it showed. assertSendsTheImage holds
 * the checks every outgoing send intent must pass: a content URI under the app's provider
 * authority rather than the file URI it was given, the file's own name as the last segment, and a
 * read grant. The @Before step has to run before open(), because FileProvider lookups read its
 * static cache.
 */
package app.gamer.logo.ui.logo.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import app.logo.maker.creator.R;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigureUtils;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps the folders it resolved in a static map; each test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection opens it. Clearing it makes the next content URI lookup
        // resolve its roots against this test's save directory instead of a folder from an earlier
        // test.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** the share screen opened as the saved-images list opens it */
    private static ShareActivity open() throws IOException {
        File image = new File(ConfigureUtils.getSaveDirectory(RuntimeEnvironment.getApplication()), "Photo_1.png");
        // createNewFile only returns false when the file already exists and does not throw, so
        // either way a zero-length Photo_1.png is there to share.
        image.createNewFile();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .setData(Uri.fromFile(image)).putExtra("way", "Poster");
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    private static void assertSendsTheImage(Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("app.logo.maker.creator.provider", stream.getAuthority());
        assertEquals("Photo_1.png", stream.getLastPathSegment());
        // The grant flag lets the receiving app read the content URI. The bitwise test passes
        // whatever other flags are also set.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void sendsTheImageToAnInstalledApp() throws IOException {
        ResolveInfo whatsApp = new ResolveInfo();
        whatsApp.activityInfo = new ActivityInfo();
        whatsApp.activityInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.name = "com.whatsapp.Main";
        // Robolectric's package manager resolves nothing by default. Registering a resolver for
        // this package's launcher intent is what makes the activity treat it as installed. The
        // not-installed test registers none, which is why its button fails.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp"), whatsApp);
        ShareActivity activity = open();

        activity.findViewById(R.id.ivWhatsApp).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call would
        // not see it again.
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertSendsTheImage(send);
    }

    @Test
    public void shareMoreOffersTheImageToAnyApp() throws IOException {
        ShareActivity activity = open();

        activity.findViewById(R.id.ivShareMore).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // No package is set, so the chooser may offer any app, unlike the direct button, which
        // targets one package.
        assertNull(send.getPackage());
        assertSendsTheImage(send);
    }

    @Test
    public void anAppThatIsNotInstalledGetsAToast() throws IOException {
        ShareActivity activity = open();

        activity.findViewById(R.id.ivInstagram).performClick();
        // Runs what the click posted to the main looper, such as the toast, before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Instagram not installed", ShadowToast.getTextOfLatestToast());
        // null proves that no send intent went out when the target app is missing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
