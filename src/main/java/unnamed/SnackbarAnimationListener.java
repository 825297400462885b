/*
 * Moves a snackbar's view to the animated integer on each ValueAnimator frame, either by shifting
 * it by the change since the last frame or by setting translationY directly.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

public class SnackbarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseTransientBottomBar snackbar;
    public int lastTranslation;
    public final int initialTranslation;

    public SnackbarAnimationListener(BaseTransientBottomBar snackbar, int initialTranslation) {
        this.snackbar = snackbar;
        this.initialTranslation = initialTranslation;
        lastTranslation = this.initialTranslation;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        final int currentTranslation = (Integer) animator.getAnimatedValue();
        if (BaseTransientBottomBar.USE_OFFSET_API) {
            // Offsetting is relative, so only the change is applied: with a starting translation
            // of 100, a frame at 60 shifts the view by -40.
            ViewCompat.offsetTopAndBottom(snackbar.getView(), currentTranslation - lastTranslation);
        } else {
            snackbar.getView().setTranslationY(currentTranslation);
        }
        lastTranslation = currentTranslation;
    }
}
