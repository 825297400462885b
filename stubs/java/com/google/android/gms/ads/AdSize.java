// Stand-in for the Google Mobile Ads SDK's AdSize (not served): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The full width given; the height is 15% of the screen height, kept between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Configuration configuration = context.getResources().getConfiguration();
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(configuration.screenHeightDp * 0.15f))));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
