/*
 * Shows the splash screen and decides where the app goes next. With a network, it fetches ad and
 * app data on an IO thread and hands the result, on the main thread, to a FetchAdsObserver bound
 * to the view model. The app-data observer stores the data, sets up the ad loaders, and then opens
 * either the update or the main screen. The message observer instead disables a view and closes
 * the screen. Without a network, the main screen opens straight away after the same delay.
 */
package app.gamer.logo.ui.start.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;


import app.ads.google.open.GoogleAppOpen;
import app.ads.model.AppData;
import app.ads.model.Google;
import app.ads.model.Update;
import app.gamer.logo.LogoApplication;
import app.gamer.logo.ui.base.BaseActivity;
import app.logo.maker.creator.R;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.AdHolder;
import unnamed.AdsViewModel;
import unnamed.FallbackAdLoader;
import unnamed.FetchAdsObserver;
import unnamed.OpenMainRunnable;
import unnamed.OpenUpdateRunnable;
import unnamed.ViewIds;

public final class SplashActivity extends BaseActivity {
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and not created anew in
     * each setupViews call.
     */
    public AdsViewModel adsViewModel;
    /**
     * Created lazily and maps a view id to the View found for it, so each id is looked up only
     * once.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void setupViews() {
        adsViewModel = new ViewModelProvider(this).get(AdsViewModel.class);
        if(isNetworkAvailable()){
            // The subscribe and observe schedulers keep the network call off the main thread while
            // FetchAdsObserver's callbacks run on it.
            adsViewModel.repository.adsAPIInterface.fetchAds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FetchAdsObserver(adsViewModel));
            adsViewModel.appDataLiveData.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    AppData data = (AppData) o;
                    // Store the fetched app data as JSON
                    // A null result still writes a value under the key, so older stored data is
                    // always replaced.
                    String json = new Gson().toJson(data);
                    adHelper.editor.putString(adHelper.appDataKey, json);
                    // commit writes synchronously, so the new JSON is saved before the lines below
                    // run.
                    adHelper.editor.commit();

                    LogoApplication application = LogoApplication.getInstance();
                    List<Google> googleList = adHelper.getAppData().getAds().getGoogle();
                    // Only the first Google entry is used; a null list means no app-open ad is
                    // created.
                    Google google = googleList != null ? googleList.get(0) : null;
                    if (google != null)
                        new GoogleAppOpen(application, google.getAppOpenId());
                    AdHolder.INSTANCE.init(SplashActivity.this, adHelper.getAppData().getAds());
                    new FallbackAdLoader(SplashActivity.this, adHelper.getAppData().getAds());

                    Update update = data != null ? data.getUpdate() : null;
                    // The update screen opens only when the update is forced and its version is at
                    // least 3; version 2 with force set, or no update, still goes to main.
                    if (update != null && update.getForce() && 3 <= update.getVersion()) {
                        goToUpdate(SplashActivity.this);
                    } else {
                        goToMain(SplashActivity.this);
                    }
                }
            });
            adsViewModel.messageLiveData.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    // The first message fills the cache with this view; later messages reuse the
                    // cached entry.
                    int ivEditTemplate = ViewIds.ivEditTemplate;
                    // Cached view lookup
                    if (viewCache == null) {
                        viewCache = new HashMap<>();
                    }
                    View view = (View) viewCache.get(ivEditTemplate);
                    if (view == null) {
                        view = findViewById(ivEditTemplate);
                        viewCache.put(ivEditTemplate, view);
                    }
                    view.setEnabled(false);
                    finish();
                }
            });
        }else {
            goToMain(this);
        }
    }

    /**
     * Handler() binds to the calling thread's looper; both callers run on the main thread, so the
     * main screen opens there after 1500 ms.
     */
    public static final void goToMain(SplashActivity activity){
        new Handler().postDelayed(new OpenMainRunnable(activity), 1500L);
    }
    /**
     * Uses the same 1500 ms main-thread delay as goToMain, so both paths leave the splash screen
     * at the same pace.
     */
    public static final void goToUpdate(SplashActivity activity){
        new Handler().postDelayed(new OpenUpdateRunnable(activity), 1500L);
    }

}
