// Stand-in for Facebook Audience Network's banner AdView (not served): no network. loadAd answers on
// the main thread: an empty placement id reports an error, any other id shows a plain placeholder
// banner.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (config.listener != null) config.listener.onError(this, new AdError("Invalid placement id"));
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Audience Network test banner");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(0xFFFFFFFF);
            placeholder.setBackgroundColor(0xFF1877F2);
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT,
                    Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density)));
            if (config.listener != null) config.listener.onAdLoaded(this);
        });
    }

    public static class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }
}
