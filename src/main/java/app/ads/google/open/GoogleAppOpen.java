package app.ads.google.open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.fe;
import unnamed.gv4;
import unnamed.ie;
import unnamed.lh0;
import unnamed.mv0;
import unnamed.mv4;
import unnamed.ny0;
import unnamed.o11;
import unnamed.oh0;
import unnamed.ov4;
import unnamed.p11;
import unnamed.qj3;
import unnamed.qu4;
import unnamed.re;
import unnamed.ru4;
import unnamed.se;
import unnamed.td1;
import unnamed.te0;
import unnamed.wh0;
import unnamed.wz0;
import unnamed.xo4;
import unnamed.yo4;
import unnamed.yu4;

/**
 * Loads an app-open ad and shows it on the next process start, in the activity last started or
 * resumed. Lifecycle observation is registered here, but the Application activity callbacks are
 * not.
 */
public final class GoogleAppOpen implements ie, Application.ActivityLifecycleCallbacks {

    public final Application application;
    public final String adUnitId;
    public Activity currentActivity;

    public GoogleAppOpen(Application application, String appOpenAdId) {
        this.application = application;
        this.adUnitId = appOpenAdId;
        // Registered in the constructor, so onStart can fire as soon as the object exists,
        // possibly before any ad has loaded.
        se processLifecycleOwner = se.m;
        processLifecycleOwner.j.a(this);
    }

    public wh0 loadedAd;

    /**
     * Wall-clock milliseconds of the last successful load. It only has meaning while loadedAd is
     * non-null.
     */
    public long loadTime;

    /**
     * True only while an ad is held and is younger than 14,400,000 ms (4 × 60 × 60 × 1000).
     */
    public final boolean isAdAvailable() {
        // A loaded ad is only used for four hours.
        return loadedAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    public final void loadAd() {
        // Skips a request while a fresh ad is held. An expired ad stays in loadedAd until a later
        // load succeeds.
        if (isAdAvailable()) return;

        // Replaced on every request. A failed load leaves loadedAd unchanged, so the next onStart
        // requests again.
        loadCallback = new wh0.a() {
            @Override
            public void b(Object ad) {
                wh0 appOpenAd = (wh0) ad;
                loadedAd = appOpenAd;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void a(lh0 loadAdError) {
            }
        };
        List<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = qj3.a0(new String[]{"B3EEABB8EE11C2BE770B684D95219ECB", "231D4F0DD842311416F223E2ABAAEE02"});
        // The list is rebuilt and cleared on each call, so the ids never pile up across loads.
        testDeviceIds.clear();
        testDeviceIds.addAll(deviceIds);
        oh0 configuration = new oh0(-1, -1, null, testDeviceIds);
        te0.J(configuration);
        o11 builder = new o11();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        p11 request = new p11(builder);
        // Both checks run before any remote call is attempted.
        mv0.j(application, "Context cannot be null.");
        mv0.j(adUnitId, "adUnitId cannot be null.");
        td1 adapterCreator = new td1();
        qu4 requestFactory = qu4.a;
        try {
            // Lets the catch below declare RemoteException.
            if (false) {
                throw (RemoteException) null;
            }
            ru4 adSize = ru4.d();
            mv4 clientApi = ov4.j.b;
            // A null client ends the load with a NullPointerException, which the RemoteException
            // handler does not catch.
            if (clientApi == null) {
                throw null;
            }
            wz0 adManager = (wz0) new gv4(clientApi, application, adSize, adUnitId, adapterCreator).d(application, false);
            yu4 orientation = new yu4(1);
            // With no manager, nothing is requested and loadCallback never runs.
            if (adManager != null) {
                adManager.z1(orientation);
                // The callback is attached before f0 sends the request.
                adManager.k3(new xo4(loadCallback, adUnitId));
                adManager.f0(requestFactory.a(application, request));
            }
        } catch (RemoteException e) {
            te0.v1("#007 Could not call remote method.", e);
        }
    }

    public wh0.a loadCallback;

    /**
     * Static, so every instance shares it. This class only reads it.
     */
    public static boolean isAdShowing = false;

    /**
     * Shows an ad loaded earlier, or else starts a load. A load started here can only be shown on
     * a later start.
     */
    @re(fe.a.ON_START)
    public final void onStart() {
        if (!isAdShowing && isAdAvailable()) {
            Log.e("AppOpenManager", "Will show ad.");
            // Assumes every ad delivered to loadCallback is a yo4.
            yo4 ad = (yo4) loadedAd;
            try {
                // Lets the catch below declare RemoteException.
                if (false) {
                    throw (RemoteException) null;
                }
                // currentActivity is null before any activity starts and after any activity is
                // destroyed.
                ad.a.g2(new ny0<>(currentActivity), ad.b);
            } catch (RemoteException e) {
                te0.v1("#007 Could not call remote method.", e);
            }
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
        // Cleared when any activity is destroyed, even if a different one was current.
        currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

}
