/*
 * Draws a strip of equal-width colour segments and reports the segment under a tap or drag.
 * onTouchEvent maps the x position to a segment index, stores it in selected and redraws. onDraw
 * insets every segment by a sixth of the height at top and bottom, except the selected one, which
 * fills the full height. setColors replaces the palette and clears the selection, so no segment is
 * raised until the next touch.
 */
package app.color.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.OnColorChangedListener;

/**
 * A horizontal strip of equal colour segments; a tap or drag picks the segment under the finger,
 * which is then drawn raised.
 */
public class LineColorPicker extends View {
    private int[] colors = {Color.BLACK};
    /**
     * -1 matches no index, so every segment is drawn inset.
     */
    private int selected = -1;
    private OnColorChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        selected = -1;
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = (float) getWidth() / colors.length;
        float inset = getHeight() / 6f;
        for (int n = 0; n < colors.length; n++) {
            paint.setColor(colors[n]);
            canvas.drawRect(n * width, n == selected ? 0 : inset, (n + 1) * width,
                    n == selected ? getHeight() : getHeight() - inset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        // The index is proportional to x: with 29 colours on a 580 px wide view, x = 300 gives 300
        // * 29 / 580 = 15.
        int n = (int) (event.getX() * colors.length / getWidth());
        // A drag past either edge gives an x below 0 or at the width or beyond it, and clamping
        // keeps n a valid index.
        n = Math.max(0, Math.min(colors.length - 1, n));
        // The listener hears only changes, so a drag within one segment reports it once.
        if (n != selected) {
            selected = n;
            invalidate();
            if (listener != null) {
                listener.onColorChanged(colors[n]);
            }
        }
        return true;
    }
}
