// Stand-in for the Google Mobile Ads SDK's nativead.MediaView (not served): a plain FrameLayout; a placeholder ad has no media to show.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
    }

    /**
     * Ignored here, while the SDK applies the scale type to image content.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
