/*
 * Keeps at most one app-open ad and shows it when the app as a whole comes back to the foreground.
 * Process ON_START drives onStart, and the activity callbacks keep currentActivity pointing at the
 * window to show in. onStart either shows the held ad and drops it, or calls loadAd. The load
 * callback fills loadedAd and loadTime later, so an ad requested at one start is first shown at a
 * later start. isAdShowing is static and shared by every instance.
 */
package app.ads.google.open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Loads an app-open ad and shows it on the next process start, in the activity last started or
 * resumed. Both the process lifecycle observation and the Application activity callbacks are
 * registered here.
 */
public final class GoogleAppOpen implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final Application application;
    public final String adUnitId;
    public Activity currentActivity;

    /**
     * The registration happens at construction, so the instance gets ON_START and activity events
     * from the moment it exists.
     */
    public GoogleAppOpen(Application application, String appOpenAdId) {
        this.application = application;
        this.adUnitId = appOpenAdId;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Null until a load succeeds, and null again right after a show. Together with loadTime it
     * decides isAdAvailable.
     */
    public AppOpenAd loadedAd;

    /**
     * Wall-clock milliseconds taken from Date when onAdLoaded stored the ad. It means nothing
     * while loadedAd is null.
     */
    public long loadTime;

    /**
     * Example: with loadTime = 1,000 the ad is available up to now = 14,400,999, because the
     * difference 14,399,999 is below 14,400,000 (4 × 3600 × 1000). From 14,401,000 on it is stale.
     * A stale ad stays in loadedAd but is treated as absent.
     */
    public final boolean isAdAvailable() {
        // A loaded ad is only used for four hours.
        return loadedAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    public final void loadAd() {
        // Returning while a fresh ad is held keeps it from being replaced. A request already in
        // flight is not detected, so two quick calls start two loads, and whichever onAdLoaded
        // runs last sets loadedAd.
        if (isAdAvailable()) return;

        // A failed load leaves loadedAd and loadTime untouched, so the next onStart simply asks
        // again.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                loadedAd = appOpenAd;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        List<String> testDeviceIds = CollectionsKt.listOf(new String[]{"B3EEABB8EE11C2BE770B684D95219ECB", "2398BB799508CC9A1A00C15593C67668"});
        // The test device list is set globally on MobileAds before every load, so it affects every
        // other ad request in the process as well.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // Loads in portrait with the Application as context. The result arrives through
        // loadCallback, not as a return value.
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public static boolean isAdShowing = false;

    /**
     * Fires for the whole process, not per activity. At a cold launch loadedAd is still null, so
     * the first start loads instead of showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (!isAdShowing && isAdAvailable()) {
            Log.e("AppOpenManager", "Will show ad.");
            // currentActivity is null before any activity starts and after any activity is
            // destroyed. An ad shows once; the next start loads a new one.
            loadedAd.show(currentActivity);
            loadedAd = null;
        } else {
            Log.e("AppOpenManager", "Can not show ad.");
            // A start that cannot show is used to prefetch. loadAd returns at once if the only
            // blocker was isAdShowing and a fresh ad is already held.
            loadAd();
        }
        Log.e("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed overwrite the target, so the most recent activity to reach
        // either state is the one used.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The target is cleared when any activity is destroyed, not only the current one.
        currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

}
