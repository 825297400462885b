/*
 * Holds one app-open ad with the same four-hour freshness check and store-on-load callback as
 * GoogleAppOpen. On process ON_START it either logs that it will show or calls loadAd. loadAd sets
 * one test device globally and starts an asynchronous load whose callback records the ad and its
 * load time. The class has no constructor of its own, so events reach it only through the
 * lifecycle and Application registrations its creator performs.
 */
package app.ads.manager.open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GoogleAdManagerAppOpen implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set on every start or resume. Unlike in GoogleAppOpen, destroying an activity does not clear
     * it.
     */
    public Activity currentActivity;

    /**
     * Filled only by the load callback. Together with loadTime it drives isAdAvailable.
     */
    public AppOpenAd loadedAd;

    public long loadTime;

    /**
     * For loadTime = 0 the check passes until 14,399,999 ms and fails from exactly 14,400,000 ms.
     * A null ad fails whatever the time, because && short-circuits before the subtraction.
     */
    public final boolean isAdAvailable() {
        // A loaded ad is only used for four hours.
        return loadedAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    public final void loadAd() {
        // Repeated starts within four hours of a successful load make no new request.
        if (isAdAvailable()) return;

        // A new callback is created on every call. The failure path is empty, so a failed request
        // leaves the earlier state in place and the next ON_START retries.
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
        List<String> testDeviceIds = CollectionsKt.listOf("B3EEABB8EE11C2BE770B684D95219ECB");
        // The configuration is process-wide through MobileAds and replaces any list set before,
        // such as the two ids set by GoogleAppOpen.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // No context and no ad unit id are passed: the SDK's checks throw here.
        AppOpenAd.load(null, null, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * This flag is static, so all instances share it, and it is separate from
     * GoogleAppOpen.isAdShowing.
     */
    public static boolean isAdShowing = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Both conditions must hold to take the first branch. Otherwise every start calls loadAd,
        // which skips the request while an ad is fresh.
        if (!isAdShowing && isAdAvailable()) {
            Log.e("AppOpenManager", "Will show ad.");
        } else {
            Log.e("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.e("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

}
