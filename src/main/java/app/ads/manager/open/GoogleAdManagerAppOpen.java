package app.ads.manager.open;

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
import unnamed.o11;
import unnamed.oh0;
import unnamed.ov4;
import unnamed.p11;
import unnamed.qj3;
import unnamed.qu4;
import unnamed.re;
import unnamed.ru4;
import unnamed.td1;
import unnamed.te0;
import unnamed.wh0;
import unnamed.wz0;
import unnamed.xo4;
import unnamed.yu4;

/**
 * Follows the same load and start flow as GoogleAppOpen. It holds no Application or ad unit id,
 * registers nothing itself, and its onStart only logs when an ad is ready.
 */
public final class GoogleAdManagerAppOpen implements ie, Application.ActivityLifecycleCallbacks {

    public Activity currentActivity;

    public wh0 loadedAd;

    public long loadTime;

    /**
     * 14,400,000 ms is four hours (4 × 3,600,000).
     */
    public final boolean isAdAvailable() {
        // A loaded ad is only used for four hours.
        return loadedAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    public final void loadAd() {
        // While a fresh ad is held, no request is made.
        if (isAdAvailable()) return;

        // A failed load leaves the previous ad and loadTime in place.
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
        // Rebuilt per call from a single id.
        List<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = qj3.Z("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.clear();
        testDeviceIds.addAll(deviceIds);
        oh0 configuration = new oh0(-1, -1, null, testDeviceIds);
        te0.J(configuration);
        o11 builder = new o11();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        p11 request = new p11(builder);
        mv0.j(null, "Context cannot be null.");
        mv0.j(null, "adUnitId cannot be null.");
        td1 adapterCreator = new td1();
        qu4 requestFactory = qu4.a;
        try {
            // Lets the catch below declare RemoteException.
            if (false) {
                throw (RemoteException) null;
            }
            ru4 adSize = ru4.d();
            mv4 clientApi = ov4.j.b;
            // A null client throws a NullPointerException past the RemoteException handler.
            if (clientApi == null) {
                throw null;
            }
            wz0 adManager = (wz0) new gv4(clientApi, null, adSize, null, adapterCreator).d(null, false);
            yu4 orientation = new yu4(1);
            // Without a manager, no request is sent and the callback is never invoked.
            if (adManager != null) {
                adManager.z1(orientation);
                adManager.k3(new xo4(loadCallback, null));
                adManager.f0(requestFactory.a(null, request));
            }
        } catch (RemoteException e) {
            te0.v1("#007 Could not call remote method.", e);
        }
    }

    public wh0.a loadCallback;

    /**
     * A separate flag from GoogleAppOpen.isAdShowing.
     */
    public static boolean isAdShowing = false;

    @re(fe.a.ON_START)
    public final void onStart() {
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

    /**
     * Unlike GoogleAppOpen, this leaves currentActivity pointing at a destroyed activity.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

}
