/*
 * Robolectric tests of BannerAdView. Each builds the server's ads settings from the stub app data,
 * attaches a new banner to a Home screen's content, and checks which network's ad view ends up in
 * adsContainer and whether the loading shimmer is hidden. Each test changes the settings to reach
 * one branch: it sets adType, empties one network's banner id, or clears a list.
 */
package app.ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.ads.model.Ads;
import app.gamer.logo.ui.home.HomeActivity;
import app.logo.maker.creator.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {
    private HomeActivity host;

    @Before
    public void host() {
        // Home starts with no active network, and the main looper is then drained so that work
        // posted during its start does not run inside a test.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's ads settings with the given adType; the banner id of failingNetwork emptied. */
    private static Ads ads(int adType, String failingNetwork) throws Exception {
        // The path is relative to the working directory, so the tests must run from the project
        // root, where stubs/ lives.
        JsonObject ads = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/app-data.json")))
                .getAsJsonObject().getAsJsonObject("ads");
        ads.addProperty("adType", adType);
        if (failingNetwork != null) {
            // failingNetwork names a JSON array under ads, for example google; only that array's
            // first entry is changed.
            ads.getAsJsonArray(failingNetwork).get(0).getAsJsonObject().addProperty("bannerId", "");
        }
        return new Gson().fromJson(ads, Ads.class);
    }

    /**
     * The banner is attached to the activity's content view so it has a window; without one,
     * isShown would stay false.
     */
    private BannerAdView banner() {
        BannerAdView banner = new BannerAdView(host, null);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(banner);
        return banner;
    }

    @Test
    public void eachAdTypeShowsItsNetworksBanner() throws Exception {
        String[] networks = {"com.google.android.gms.ads.AdView", "com.facebook.ads.AdView", "com.google.android.gms.ads.admanager.AdManagerAdView"};
        // adType 1, 2 and 3 pick networks[0], [1] and [2]; a new banner on each pass keeps one
        // result from hiding the next.
        for (int adType = 1; adType <= 3; adType++) {
            BannerAdView banner = banner();
            banner.loadAd(ads(adType, null));
            shadowOf(Looper.getMainLooper()).idle();

            ViewGroup container = banner.findViewById(R.id.adsContainer);
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals(View.GONE, banner.findViewById(R.id.shimmerFrameLayout).getVisibility());
            ViewGroup ad = (ViewGroup) container.getChildAt(0);
            assertEquals(networks[adType - 1], ad.getClass().getName());
            assertTrue(ad.getChildAt(0).isShown());
        }
    }

    @Test
    public void anEmptyAdManagerListLoadsNoBanner() throws Exception {
        Ads ads = ads(3, null);
        ads.googleManager = new ArrayList<>();
        BannerAdView banner = banner();
        banner.loadAd(ads);
        // Checked right after loadAd, before any queued looper work runs.
        assertEquals(0, ((ViewGroup) banner.findViewById(R.id.adsContainer)).getChildCount());
    }

    @Test
    public void aFailingNetworkFallsBackToItsOnError() throws Exception {
        BannerAdView banner = banner();
        banner.loadAd(ads(1, "google"));
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup container = banner.findViewById(R.id.adsContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, banner.findViewById(R.id.shimmerFrameLayout).getVisibility());
        // The failed Google view stays as the first child with no children of its own, and the
        // Facebook view is added after it, so the fallback is found at the last index.
        assertEquals(0, ((ViewGroup) container.getChildAt(0)).getChildCount());
        ViewGroup ad = (ViewGroup) container.getChildAt(container.getChildCount() - 1);
        assertEquals("com.facebook.ads.AdView", ad.getClass().getName());
        assertTrue(ad.getChildAt(0).isShown());
    }
}
