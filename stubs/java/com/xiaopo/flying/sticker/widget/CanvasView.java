/*
 * Stand-in for com.xiaopo.flying.sticker.widget.CanvasView, the frame of the (unserved)
 * sticker-view library fork that holds the editor's StickerView. Written from the editor's calls:
 * the sticker view takes the largest centred rectangle of the aspect ratio `y` (the whole frame
 * while `y` is null); the frame lays out again when invalidated after `y` changed.
 */
package com.xiaopo.flying.sticker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.xiaopo.flying.sticker.StickerView;

import unnamed.Ratio;

public class CanvasView extends FrameLayout {

    /** the host; the library gives this interface no members the editor uses */
    public interface a {
    }

    /** the canvas aspect ratio */
    public Ratio y;

    private final StickerView stickerView;
    private Ratio laidOutRatio;
    private a listener;

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stickerView = new StickerView(context);
        addView(stickerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public StickerView getStickerView() {
        return stickerView;
    }

    public void setOnLGetSnapPoster(a listener) {
        this.listener = listener;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (y != laidOutRatio) {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        laidOutRatio = y;
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        if (y != null && y.width > 0 && y.height > 0 && width > 0 && height > 0) {
            if (width * y.height > height * y.width) {
                width = Math.round(height * y.width / y.height);
            } else {
                height = Math.round(width * y.height / y.width);
            }
        }
        LayoutParams params = (LayoutParams) stickerView.getLayoutParams();
        params.width = width;
        params.height = height;
        params.gravity = android.view.Gravity.CENTER;
        stickerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
