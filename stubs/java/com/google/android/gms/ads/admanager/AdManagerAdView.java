// Stand-in for the Google Mobile Ads SDK's AdManagerAdView (not served): the Ad Manager banner; it
// loads like AdView (see BaseAdView).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        // Only the first size is kept here, while the SDK may serve any of the sizes given.
        this.adSize = adSizes[0];
    }
}
