package app.gamer.logo.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.ads.model.Ads;
import app.ads.model.AppData;
import app.ads.view.NativeAdView;
import app.gamer.logo.ui.base.BaseActivity;
import app.gamer.logo.ui.home.edits.MyEditActivity;
import app.gamer.logo.ui.home.save.SaveListActivity;
import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.gamer.logo.ui.logo.template.TemplatesActivity;
import app.logo.maker.creator.R;


import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.AdCounter;
import unnamed.AdHolder;
import unnamed.InterstitialCloseListener;
import unnamed.ViewIds;

/**
 * Acts as its own InterstitialCloseListener, so the ad flow can call onInterstitialClosed once an
 * interstitial closes.
 */
public final class HomeActivity extends BaseActivity implements InterstitialCloseListener {

    /**
     * Variable representing a pending action.
     * 1 : Open TemplatesActivity.
     * 2 : Open EditingActivity with a blank 1:1 canvas.
     * 3 : Open MyEditActivity.
     * 4 : Open SaveListActivity.
     */
    public int pendingAction;

    /**
     * Cache of views by id
     */
    public HashMap viewCache;

    /*------------------------------------------------------------------------------------------------*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    @Override
    public void setupViews() {
        if (isNetworkAvailable()) {
            NativeAdView nativeAdView = (NativeAdView) getCachedView(ViewIds.nativeAdView);
            AppData appData = adHelper.getAppData();
            Intrinsics.checkNotNull(appData);
            Ads ads = appData.getAds();
            Intrinsics.checkNotNull(ads);
            nativeAdView.loadAd(ads);

        }

        // Open Template activity
        getCachedView(ViewIds.ivTemplates).setOnClickListener(view -> {
            // Set before the ad flow starts because onInterstitialClosed reads it later, possibly
            // from the ad's close callback.
            pendingAction = 1;
            if (isNetworkAvailable()) {
                AppData appData = adHelper.getAppData();
                Intrinsics.checkNotNull(appData);
                Ads ads = appData.getAds();
                Intrinsics.checkNotNull(ads);
                showInterstitialAds(HomeActivity.this, ads, HomeActivity.this);
            } else {
                // Offline taps skip ads and navigate immediately.
                onInterstitialClosed();
            }
        });
        // open editor with a blank canvas
        getCachedView(ViewIds.ivCreate).setOnClickListener(view -> {
            pendingAction = 2;
            if (isNetworkAvailable()) {
                AppData appData = adHelper.getAppData();
                Intrinsics.checkNotNull(appData);
                Ads ads = appData.getAds();
                Intrinsics.checkNotNull(ads);
                showInterstitialAds(HomeActivity.this, ads, HomeActivity.this);
            } else {
                onInterstitialClosed();
            }
        });
        getCachedView(ViewIds.ivMyEdit).setOnClickListener(view -> {
            pendingAction = 3;
            if (isNetworkAvailable()) {
                AppData appData = adHelper.getAppData();
                Intrinsics.checkNotNull(appData);
                Ads ads = appData.getAds();
                Intrinsics.checkNotNull(ads);
                showInterstitialAds(HomeActivity.this, ads, HomeActivity.this);
            } else {
                onInterstitialClosed();
            }
        });
        getCachedView(ViewIds.ivSaveImages).setOnClickListener(view -> {
            pendingAction = 4;
            if (isNetworkAvailable()) {
                AppData appData = adHelper.getAppData();
                Intrinsics.checkNotNull(appData);
                Ads ads = appData.getAds();
                Intrinsics.checkNotNull(ads);
                showInterstitialAds(HomeActivity.this, ads, HomeActivity.this);
            } else {
                onInterstitialClosed();
            }
        });
        // Sharing and more-apps bypass the ad flow and leave pendingAction unchanged.
        getCachedView(ViewIds.ivShareApp).setOnClickListener(view -> shareApp(HomeActivity.this));
        getCachedView(ViewIds.ivMoreApp).setOnClickListener(view -> openMoreApps(HomeActivity.this));
    }

    /**
     * Opens the pending screen right away until the click count is reached, unless rapid mode is on;
     * otherwise shows a loaded interstitial, whose close listener opens the screen, or with none
     * opens it at once.
     */
    private static void showInterstitialAds(BaseActivity context, Ads ads, InterstitialCloseListener listener) {
        // Stored globally before branching so that whichever ad is shown can reach this listener
        // when it closes.
        AdHolder.interstitialCloseListener = listener;
        // With rapid off, every tap where clickCount differs from the configured count opens the
        // screen directly and increments the counter. For example, with a count of 3 and
        // clickCount at 0, three taps navigate directly. The fourth tap takes the ad branch; the
        // dismissed ad resets clickCount to 0, so the next three taps navigate directly again.
        if (AdCounter.clickCount != ads.getInterstitialClickCount() && !ads.getRapid()) {
            listener.onInterstitialClosed();
            AdCounter.clickCount++;
        } else {
            if (AdHolder.facebookInterstitialAd == null && AdHolder.interstitialAd == null)
                listener.onInterstitialClosed();
            if (AdHolder.facebookInterstitialAd != null) {
                if (!AdHolder.facebookInterstitialAd.isAdLoaded()) {
                    // An unloaded or invalidated Facebook ad opens the screen at once, and the
                    // other interstitial is not tried.
                    listener.onInterstitialClosed();
                    return;
                }
                if (AdHolder.facebookInterstitialAd.isAdInvalidated()) {
                    listener.onInterstitialClosed();
                    return;
                }
                AdHolder.facebookInterstitialAd.show();
            }
            // Reached when no Facebook ad is held, or after it was shown. If neither ad is held,
            // the screen was opened above.
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdHolder.interstitialAd;
            if (interstitialAd != null) {
                if (interstitialAd != null) {
                    interstitialAd.show(context);
                } else {
                    Log.e("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        }
    }

    @Override
    public void onInterstitialClosed() {
        Intent mIntent;
        switch (pendingAction) {
            case 1:
                mIntent = new Intent(HomeActivity.this, TemplatesActivity.class);
                startActivity(mIntent);
                break;
            case 2:
                mIntent = new Intent(HomeActivity.this, EditingActivity.class);
                // Formats as "#FFFFFF".
                String hex = String.format("#%06X", 0xFFFFFF);
                mIntent.putExtra("ratio", "1:1");
                // 1080 by 1080 keeps the 1:1 ratio passed above.
                mIntent.putExtra("saveSize", "1080:1080");
                mIntent.putExtra("loadUserFrame", true);
                mIntent.putExtra("profile", "");
                mIntent.putExtra("hex", hex);
                startActivity(mIntent);
                break;
            case 3:
                mIntent = new Intent(HomeActivity.this, MyEditActivity.class);
                startActivity(mIntent);
                break;
            case 4:
                mIntent = new Intent(HomeActivity.this, SaveListActivity.class);
                startActivity(mIntent);
                break;
            // Covers 0, the field's default before any tap. It returns before the transition
            // override, so nothing happens.
            default:
                return;
        }
        // Turns off the transition animation for all four destinations.
        overridePendingTransition(0, 0);
    }


    public static final void shareApp(HomeActivity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, activity.getTextData());
            activity.startActivity(Intent.createChooser(intent, "Share using"));
        } catch (Exception e) {
            // Any failure building or starting the chooser is rethrown unchecked and is not
            // handled here.
            throw new RuntimeException(e);
        }
    }

    private CharSequence getTextData() {
        String text = getResources().getString(R.string.share_text);
        // The Play Store link is built from this app's package name, then the whole text is passed
        // to StringsKt.trim.
        return StringsKt.trim(text + " https://play.google.com/store/apps/details?id=" + getPackageName());
    }

    /**
     * Opens the developer's app list in the Google Play Store app.
     * If the Play Store app cannot be found, opens the same list in a browser.
     */
    public static final void openMoreApps(HomeActivity activity) {
        try {
            Intrinsics.checkNotNull(activity.adHelper);
            AppData appData = activity.adHelper.getAppData();
            Intrinsics.checkNotNull(appData);
            Uri uri = Uri.parse("market://search?q=pub:" + appData.getDeveloperName());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException only comes from startActivity, after the checks in the
            // try, so appData was already obtained once on this path.
            Uri uri = Uri.parse("https://play.google.com/store/search?q=pub:" + activity.adHelper.getAppData().getDeveloperName());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Ids are boxed to Integer keys. A lookup that finds no view stores null, so later calls
     * search the layout again.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            viewCache.put(id, cachedView);
        }
        return cachedView;
    }
}
