// Stand-in for the Google Mobile Ads SDK's AdSize (not served): a banner height in dp (the placeholder banner fills the width).
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

public final class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** The height is 15% of the screen height, kept between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The width argument is ignored here, while the SDK derives the height from it.
        Configuration configuration = context.getResources().getConfiguration();
        return new AdSize(Math.max(50, Math.min(90, Math.round(configuration.screenHeightDp * 0.15f))));
    }

    public int getHeight() {
        return height;
    }
}
