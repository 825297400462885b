// Stands in for com.github.chrisbanes.photoview.PhotoView (PhotoView library, not on Maven Central):
// the mask screen only shows a picture in it (setImageURI), so a plain image view; no zoom gestures.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
