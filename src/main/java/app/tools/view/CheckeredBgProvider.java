package app.tools.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.logo.maker.creator.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Custm View class to display the checkered Background
 */
public final class CheckeredBgProvider extends View {

    // paint holding the checker colour
    public Paint pntCheckers = new Paint();

    // Checkered drawable use to tile the checkered pattern to draw
    public Drawable checkeredDrawable = getResources().getDrawable(R.drawable.checkered_bg);

    // canvas bound in which checkeredDrawable is draw
    public Rect mBounds;

    public CheckeredBgProvider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pntCheckers.setColor(Color.parseColor("#b1b1b1"));
    }

    public final Paint getPntCheckers() {
        return pntCheckers;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Nothing is drawn until setBounds has supplied a rect, and the layout editor preview
        // never draws the pattern.
        if(!isInEditMode() && mBounds != null) {
            Drawable drawable = checkeredDrawable;
            Intrinsics.checkNotNull(drawable);
            Rect bounds = mBounds;
            Intrinsics.checkNotNull(bounds);
            // The bounds are set on every draw, so a later setBounds takes effect on the next
            // invalidate without other calls.
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }

    }

    // set the bounds within which the checkered image is drawn
    public final void setBounds(Rect rect) {
        if(rect != null) {
            // A copy is kept, so later changes to the caller's rect do not move the pattern. A
            // null rect is ignored and the previous bounds stay.
            mBounds = new Rect(rect);
            invalidate();
        }
    }

    public final void setPntCheckers(Paint pntCheckers) {
        Intrinsics.checkNotNullParameter(pntCheckers, "<set-?>");
        this.pntCheckers = pntCheckers;
    }
}
