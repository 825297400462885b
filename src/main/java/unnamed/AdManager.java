/*
 * Gives screens the app data the splash saved, read back from the "GamingLogoMaker" preferences.
 * Both constructors open the same preferences file and keep one editor on it. getAppData parses
 * the JSON stored under appDataKey on every call. Each call therefore returns a new object that
 * reflects the latest stored string.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.ads.model.Ads;
import app.ads.model.AppData;

import com.google.gson.Gson;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's preferences: the app data fetched by the splash is kept as JSON under appDataKey.
 */
public final class AdManager {
    public final String appDataKey = "appData";
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public AdManager(Activity activity) {
        prefs = activity.getSharedPreferences("GamingLogoMaker", Context.MODE_PRIVATE);
        // One editor is created and shared, so edits made through it take effect only when a
        // caller applies or commits them.
        editor = prefs.edit();
    }

    /**
     * The one AdManager also serves the ads SDK's AdManagerFactory, which builds it from its request
     * parts; only the context is used: it opens the same preferences.
     */
    public AdManager(UserContext user, Context context, AdConfiguration configuration, SdkInfo sdkInfo,
            DeferredValue<SignalSource> signalSource, ListeningExecutor executor,
            ScheduledExecutorService scheduler) {
        prefs = context.getSharedPreferences("GamingLogoMaker", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The stored app data; before any was stored (first run without a network) the defaults, with
     * default ads settings, so that every screen can read them.
     */
    public AppData getAppData() {
        // With nothing stored, the fallback is the text "null", which Gson parses to null instead
        // of throwing, so the defaults below are used. A malformed stored string makes Gson throw
        // instead.
        AppData appData = new Gson().fromJson(prefs.getString(appDataKey, "null"), AppData.class);
        if (appData == null) {
            appData = new AppData();
            // The default AppData gets an empty Ads object, so callers can read the ads settings
            // without a null check.
            appData.setAds(new Ads());
        }
        return appData;
    }
}
