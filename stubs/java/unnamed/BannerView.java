package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stands in for the Mobile Ads SDK's Ad Manager banner view (AdManagerAdView) with its internal
 * loader (delegate): it loads like the AdView stand-in (see BaseAdView).
 */
public final class BannerView extends BaseAdView {
    public final Delegate delegate = new Delegate();

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSize = adSizes[0];
    }

    public void setAdListener(AdEventListener listener) {
        setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onAdFailedToLoad(new AdLoadError(loadAdError.getMessage()));
            }
        });
    }

    public final class Delegate {
        public void load(RequestParams params) {
            loadAd(new AdRequest.Builder().build());
        }
    }
}
