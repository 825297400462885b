package app.gamer.logo.ui.start.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.google.open.GoogleAppOpen;
import app.ads.model.AppData;
import app.ads.model.Google;
import app.ads.model.Update;
import app.gamer.logo.LogoApplication;
import app.gamer.logo.ui.base.BaseActivity;
import app.logo.maker.creator.R;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;

import unnamed.AdHolder;
import unnamed.AdLoader;
import unnamed.AdsRepository;
import unnamed.AdsViewModel;
import unnamed.FetchAdsObserver;
import unnamed.OpenMainRunnable;
import unnamed.OpenUpdateRunnable;
import unnamed.ViewIds;
import unnamed.c66;
import unnamed.d66;
import unnamed.hk6;
import unnamed.ni6;
import unnamed.pi6;
import unnamed.qe;
import unnamed.w56;
import unnamed.ze;

/**
 * Splash screen: with a network it waits for fetched app data before choosing the update or main
 * screen; without one it goes to main directly.
 */
public final class SplashActivity extends BaseActivity {
    public AdsViewModel adsViewModel;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void setupViews() {
        adsViewModel = (AdsViewModel) new ze(this).a(AdsViewModel.class);
        if(isNetworkAvailable()){
            AdsRepository repository = adsViewModel.repository;
            ni6<AppData> request = repository.adsAPIInterface.fetchAds().d(hk6.a_5).a(pi6.a());
            request.b(new FetchAdsObserver(adsViewModel));
            adsViewModel.appDataLiveData.d(this, new qe() {
                @Override
                public void a(Object o) {
                    AppData data = (AppData) o;
                    // Store the fetched app data as JSON
                    w56 gson = new w56();
                    String json;
                    // A null result still writes a value under the key, so older stored data is
                    // always replaced.
                    if (data == null) {
                        StringWriter writer = new StringWriter();
                        try {
                            gson.f(d66.a, gson.e(writer));
                        } catch (IOException e) {
                            throw new c66(e);
                        }
                        json = writer.toString();
                    } else {
                        StringWriter writer = new StringWriter();
                        try {
                            gson.g(data, AppData.class, gson.e(writer));
                        } catch (IOException e) {
                            throw new c66(e);
                        }
                        json = writer.toString();
                    }
                    adHelper.editor.putString(adHelper.appDataKey, json);
                    // commit() writes before returning, so later reads under appDataKey see this
                    // JSON.
                    adHelper.editor.commit();

                    LogoApplication application = LogoApplication.getInstance();
                    List<Google> googleList = adHelper.getAppData().getAds().getGoogle();
                    // Only the first Google entry is used; any others are ignored.
                    Google google = googleList != null ? googleList.get(0) : null;
                    new GoogleAppOpen(application, google.getAppOpenId());
                    // Ad setup runs before navigation is scheduled, so it starts during the splash
                    // delay.
                    AdHolder.INSTANCE.init(SplashActivity.this, adHelper.getAppData().getAds());
                    new AdLoader(SplashActivity.this, adHelper.getAppData().getAds());

                    Update update = data.getUpdate();
                    // The update screen opens only when the update is forced and its version is at
                    // least 3; version 2 with force set still goes to main.
                    if (update.getForce() && 3 <= update.getVersion()) {
                        goToUpdate(SplashActivity.this);
                    } else {
                        goToMain(SplashActivity.this);
                    }
                }
            });
            // On a message, the template image is disabled and the splash finishes without opening
            // any other screen.
            adsViewModel.messageLiveData.d(this, new qe() {
                @Override
                public void a(Object o) {
                    SplashActivity activity = SplashActivity.this;
                    int ivEditTemplate = ViewIds.ivEditTemplate;
                    // Cached view lookup
                    if (activity.viewCache == null) {
                        activity.viewCache = new HashMap<>();
                    }
                    View view = (View) activity.viewCache.get(ivEditTemplate);
                    if (view == null) {
                        view = activity.findViewById(ivEditTemplate);
                        activity.viewCache.put(ivEditTemplate, view);
                    }
                    ImageView imageView = (AppCompatImageView) view;
                    imageView.setEnabled(false);
                    finish();
                }
            });
        }else {
            goToMain(this);
        }
    }

    /**
     * Both navigations wait 1500 ms (1.5 s) on a Handler bound to the calling thread's looper.
     */
    public static final void goToMain(SplashActivity activity){
        new Handler().postDelayed(new OpenMainRunnable(activity), 1500L);
    }
    public static final void goToUpdate(SplashActivity activity){
        new Handler().postDelayed(new OpenUpdateRunnable(activity), 1500L);
    }

}
