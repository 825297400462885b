/*
 * Stand-in for com.xiaopo.flying.sticker.widget.CanvasView, the frame of the (unserved)
 * sticker-view library fork that holds the editor's StickerView. Written from the editor's calls:
 * the sticker view takes the largest centred rectangle of the aspect ratio `ratio` (the whole
 * frame while `ratio` is null); the frame lays out again when invalidated after `ratio` changed.
 */
package com.xiaopo.flying.sticker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.xiaopo.flying.sticker.StickerView;

import unnamed.Ratio;

public class CanvasView extends FrameLayout {

    /** the host; the library gives this interface no members the editor uses */
    public interface SnapPosterListener {
    }

    /** the canvas aspect ratio */
    public Ratio ratio;

    private final StickerView stickerView;
    private Ratio laidOutRatio;
    private SnapPosterListener listener;

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stickerView = new StickerView(context);
        addView(stickerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public StickerView getStickerView() {
        return stickerView;
    }

    public void setOnLGetSnapPoster(SnapPosterListener listener) {
        this.listener = listener;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (ratio != laidOutRatio) {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        laidOutRatio = ratio;
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        if (ratio != null && ratio.width > 0 && ratio.height > 0 && width > 0 && height > 0) {
            if (width * ratio.height > height * ratio.width) {
                width = Math.round(height * ratio.width / ratio.height);
            } else {
                height = Math.round(width * ratio.height / ratio.width);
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
