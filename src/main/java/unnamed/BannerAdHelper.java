package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import app.ads.model.Ads;
import app.ads.model.GoogleManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdHelper {
   /**
    * Adds a new AdManagerAdView to the container on every call, so repeated calls stack views.
    */
   public static final void loadBanner(final Context context, final Ads ads, FrameLayout adsContainer, AdSize adSize, final BannerAdContainer bannerAdsListener) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(ads, "ads");
      Intrinsics.checkNotNullParameter(adsContainer, "adsContainer");
      Intrinsics.checkNotNullParameter(adSize, "adSize");
      Intrinsics.checkNotNullParameter(bannerAdsListener, "bannerAdsListener");
      // An empty manager list loads no banner.
      List<GoogleManager> managers = ads.getGoogleManager();
      Intrinsics.checkNotNull(managers);
      if (managers.isEmpty()) return;
      // Rotate through the configured managers, wrapping back to the first one
      // The index is shared static state, so consecutive calls pick successive managers.
      final GoogleManager manager;
      // On wrap the index restarts at the first manager and moves past it. With two managers the
      // picks run 0, 1, 0, 1.
      if (AdCounter.index >= managers.size()) {
         AdCounter.index = 0;
      }
      manager = ads.getGoogleManager().get(AdCounter.index);
      ++AdCounter.index;

      MobileAds.initialize(context, NoOpInitListener.INSTANCE);
      // The same test device id is registered globally here and again on this request's builder.
      List<String> testDeviceIds = CollectionsKt.listOf("B3EEABB8EE11C2BE770B684D95219ECB");
      MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
      final AdManagerAdView adView = new AdManagerAdView(context);
      adsContainer.addView(adView);
      adView.setAdUnitId(manager.getBannerId());
      adView.setAdSizes(adSize);
      AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
      builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
      adView.loadAd(builder.build());
      adView.setAdListener(new AdListener() {
         @Override
         public void onAdFailedToLoad(LoadAdError adError) {
            Intrinsics.checkNotNullParameter(adError, "adError");
            // The failing manager is reported so the caller can react to that specific entry.
            bannerAdsListener.onGoogleManagerFailed(ads, manager);
            Log.e("Google Banner", "Banner ad failed to load: " + adError.getMessage());
         }

         @Override
         public void onAdClicked() {
            Log.e("Google Banner", "Banner ad clicked!");
         }

         @Override
         public void onAdClosed() {
            Log.e("Google Banner", "Banner ad closed!");
         }

         @Override
         public void onAdLoaded() {
            Log.e("Google Banner", "Banner ad is loaded and ready to be displayed!");
            bannerAdsListener.showContent();
         }

         @Override
         public void onAdOpened() {
            Log.e("Google Banner", "Banner ad opened!");
         }
      });
   }
}
