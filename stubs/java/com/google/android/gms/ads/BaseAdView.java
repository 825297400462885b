// Stand-in for the Google Mobile Ads SDK's BaseAdView (not served): no network. loadAd answers on the
// main thread, as the SDK does: an empty ad unit id fails the request, any other id shows a plain
// placeholder banner of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    protected AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The SDK throws if the size or unit id was never set, while here a missing id fails
            // through the listener and a missing size gives 50 dp.
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError("Invalid ad unit ID"));
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Google test banner");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(0xFF10101C);
            placeholder.setBackgroundColor(0xFF8AB4F8);
            int height = adSize != null ? adSize.getHeight() : 50;
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT,
                    Math.round(height * getResources().getDisplayMetrics().density)));
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
