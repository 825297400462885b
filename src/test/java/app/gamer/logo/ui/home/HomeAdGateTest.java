/*
 * Tests when tapping a Home entry shows an interstitial ad before opening its screen. Each test
 * stores the stub server's app data, with some ads settings changed, in Home's preferences,
 * preloads an ad through AdHolder, and taps an entry. It then compares the ad object held before
 * and after: a different object means one was shown, closed and replaced, and the same object
 * means none was shown.
 */
package app.gamer.logo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import app.gamer.logo.ui.home.edits.MyEditActivity;
import app.gamer.logo.ui.logo.template.TemplatesActivity;
import app.logo.maker.creator.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdCounter;
import unnamed.AdHolder;

/** The interstitial gate on Home, online, with the server's app data as the splash stores it. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdGateTest {
    private HomeActivity home;

    @Before
    public void noAdsYet() {
        // These statics outlive a single test, so every test starts with no taps counted and no ad
        // held.
        AdCounter.clickCount = 0;
        AdHolder.interstitialAd = null;
        AdHolder.facebookInterstitialAd = null;
    }

    /** Stores the server's app data (changed by edit) as the splash does and preloads the interstitial. */
    private void homeWith(Consumer<JsonObject> edit) throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/app-data.json"))).getAsJsonObject();
        edit.accept(data.getAsJsonObject("ads"));
        // The activity is built first because its adHelper owns the preferences. commit writes
        // synchronously, so getAppData reads the edited data at once and init sees those ads
        // settings.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.adHelper.editor.putString(home.adHelper.appDataKey, data.toString()).commit();
        AdHolder.INSTANCE.init(home, home.adHelper.getAppData().getAds());
    }

    private String tap(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withRapidOnATapShowsTheInterstitialAndItsCloseOpensTheScreen() throws Exception {
        homeWith(ads -> ads.addProperty("rapid", true));
        Object preloaded = AdHolder.interstitialAd;
        assertNotNull(preloaded);

        // Reaching TemplatesActivity after the ad was shown means the ad's close was handled and
        // started the screen.
        assertEquals(TemplatesActivity.class.getName(), tap(R.id.ivTemplates));
        // shown and closed: the next one is preloaded
        assertNotSame(preloaded, AdHolder.interstitialAd);
        assertNotNull(AdHolder.interstitialAd);
    }

    @Test
    public void withRapidOnAndNoInterstitialHeldATapOpensTheScreen() throws Exception {
        homeWith(ads -> {
            ads.addProperty("rapid", true);
            // With appStatus false, no interstitial is held, and the tap must still open the
            // screen rather than wait on an ad.
            ads.addProperty("appStatus", false);
        });
        assertEquals(TemplatesActivity.class.getName(), tap(R.id.ivTemplates));
    }

    @Test
    public void withRapidOffTapsBelowTheClickCountOpenTheScreenAtOnce() throws Exception {
        homeWith(ads -> ads.addProperty("interstitialClickCount", 3));
        Object preloaded = AdHolder.interstitialAd;

        // With interstitialClickCount 3, taps one to three only count up and open the screen, and
        // the held ad stays the same.
        for (int taps = 1; taps <= 3; taps++) {
            assertEquals(MyEditActivity.class.getName(), tap(R.id.ivMyEdit));
            assertEquals(taps, AdCounter.clickCount);
        }
        assertSame(preloaded, AdHolder.interstitialAd);
    }

    @Test
    public void aClosedInterstitialStartsTheClickCountAgain() throws Exception {
        homeWith(ads -> {
            ads.addProperty("adType", 2);
            ads.addProperty("interstitialClickCount", 2);
        });
        Object preloaded = AdHolder.facebookInterstitialAd;
        // Worked example with a count of 2 on Facebook ads: taps 1 and 2 only count, and tap 3
        // shows the ad, which replaces the held one and resets the count to 0. Tap 4 then counts
        // to 1 without showing an ad.
        tap(R.id.ivMyEdit);
        tap(R.id.ivMyEdit);
        assertSame(preloaded, AdHolder.facebookInterstitialAd);

        assertEquals(MyEditActivity.class.getName(), tap(R.id.ivMyEdit));
        assertNotSame(preloaded, AdHolder.facebookInterstitialAd);
        assertEquals(0, AdCounter.clickCount);

        Object next = AdHolder.facebookInterstitialAd;
        assertEquals(MyEditActivity.class.getName(), tap(R.id.ivMyEdit));
        assertSame(next, AdHolder.facebookInterstitialAd);
        assertEquals(1, AdCounter.clickCount);
    }
}
