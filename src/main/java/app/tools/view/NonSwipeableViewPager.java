/*
 * A view pager that ignores all touch input, so pages change only through code, and whose page
 * animations run through a scroller forced to 350 ms.
 */
package app.tools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // replace the pager's scroller with one of fixed duration
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning false here and in onTouchEvent stops both interception and handling of touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        return false;
    }

    public class FixedScroller extends Scroller {

        public FixedScroller(Context context) {

            super(context, new DecelerateInterpolator());

        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {

            // Any requested duration is replaced with 350 ms.
            super.startScroll(startX, startY, dx, dy, 350);

        }
    }
}
