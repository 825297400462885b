/*
 * Exercises the launch screen offline and against the local content server. Offline, the splash
 * shows, then after 1.5 s of looper time it starts HomeActivity and finishes. Online, launchOnline
 * alternates real sleeps with looper time until the activity starts a screen or finishes, because
 * the answer arrives from another thread. The online tests serve edited copies of the app data to
 * pick the path: home normally, the update screen for a forced update, and no screen at all on a
 * fetch error.
 */
package app.gamer.logo.ui.start.splash;

import static app.gamer.logo.ui.logo.PickerTests.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.gamer.logo.ui.home.HomeActivity;
import app.gamer.logo.ui.start.update.UpdateAppActivity;
import app.logo.maker.creator.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AdHolder;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void offlineLaunchShowsTheSplashThenOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is looked up from the package's launch intent rather than named, so the
        // test also proves SplashActivity is the entry point.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(splash.findViewById(R.id.ivEditTemplate));
        // Nothing is started before the delay elapses.
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Building HomeActivity from the same intent checks that the screen it leads to sets up
        // with its native ad view.
        assertNotNull(home.findViewById(R.id.nativeAdView));
    }

    /** Launches the splash with a network and waits (bounded) until it starts a screen or finishes. */
    private static Activity launchOnline() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most 100 rounds of a 50 ms sleep plus 100 ms of looper time, about 5 s of wall time.
        // The loop stops early once the activity finishes or starts a screen. peek leaves that
        // intent queued for the caller.
        for (int i = 0; i < 100 && !splash.isFinishing() && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return splash;
    }

    @Test
    public void onlineLaunchStoresTheAppDataStartsTheAdsAndOpensHome() throws Exception {
        HttpServer server = startServer();
        try {
            Activity splash = launchOnline();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            // The fetched app data is kept as JSON text under appData in the app's preferences
            // file, so the check is a substring on that text.
            String stored = splash.getSharedPreferences("GamingLogoMaker", 0).getString("appData", null);
            assertTrue(stored.contains("\"developerName\":\"Gamer Logo Studio\""));
            // The test takes a set AdHolder.interstitialAd as the sign that ads were started from
            // the fetched data.
            assertNotNull(AdHolder.interstitialAd);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aForcedUpdateOpensTheUpdateScreen() throws Exception {
        Path data = Files.createTempDirectory("data");
        String appData = Files.readString(Path.of("stubs/server/data/app-data.json"));
        // Only the first "force": false is flipped. The regex allows any spacing around the colon.
        Files.writeString(data.resolve("app-data.json"), appData.replaceFirst("\"force\"\\s*:\\s*false", "\"force\": true"));
        HttpServer server = startServer(data.toFile());
        try {
            Intent next = shadowOf(launchOnline()).getNextStartedActivity();
            assertEquals(UpdateAppActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void appDataWithoutAGoogleEntryOrAnUpdateOpensHome() throws Exception {
        Path data = Files.createTempDirectory("data");
        JsonObject appData = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/app-data.json"))).getAsJsonObject();
        // The data keeps the ads object but drops its google entry, sets adType to 2 and removes
        // update; the splash must still reach home.
        appData.getAsJsonObject("ads").remove("google");
        appData.getAsJsonObject("ads").addProperty("adType", 2);
        appData.remove("update");
        Files.writeString(data.resolve("app-data.json"), appData.toString());
        HttpServer server = startServer(data.toFile());
        try {
            Intent next = shadowOf(launchOnline()).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aFetchErrorDisablesTheTemplateImageAndFinishes() throws Exception {
        // An empty data directory serves no app data, which the splash must treat as a fetch
        // error.
        HttpServer server = startServer(Files.createTempDirectory("empty").toFile());
        try {
            Activity splash = launchOnline();
            assertTrue(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
            // The disabled template image is the visible sign of the error, and no next screen is
            // started.
            assertTrue(!splash.findViewById(R.id.ivEditTemplate).isEnabled());
        } finally {
            server.stop(0);
        }
    }
}
