/*
 * Invalidates the stored view on every animation frame so that it redraws with the animated
 * values; the behavior argument is not kept.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class InvalidateOnAnimate implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public InvalidateOnAnimate(FabTransformationBehavior fabTransformationBehavior, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.invalidate();
    }
}
