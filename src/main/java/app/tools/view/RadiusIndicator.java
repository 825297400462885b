/*
 * Shows a single circle centred in the view, whose radius and blur are set through setRadius and
 * setBlur, each of which redraws. The touch listener consumes every touch, so views beneath
 * receive none.
 */
package app.tools.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RadiusIndicator extends View {
    public Rect bounds = null;
    public Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float radius = 5;

    public RadiusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.argb(230, 255, 255, 255));

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        this.setLayerType(LAYER_TYPE_SOFTWARE, null); // to draw BlurMaskFilter needed
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // bounds only marks that a size has been assigned; nothing is drawn before the first
        // onSizeChanged.
        if(bounds == null) return;

        canvas.drawCircle(this.getWidth() * 0.5f, this.getHeight() * 0.5f, this.radius, circlePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new Rect(0,0, w, h);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        this.invalidate();
    }

    public void setBlur(int value){
        // A value of 0 removes the filter instead of building a zero-radius blur; other values
        // become the blur radius.
        circlePaint.setMaskFilter((value == 0 ? null : new BlurMaskFilter(value, BlurMaskFilter.Blur.NORMAL)));
        invalidate();
    }
}
