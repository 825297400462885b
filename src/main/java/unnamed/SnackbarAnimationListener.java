package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;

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
        if (BaseTransientBottomBar.r) {
            oa.O(snackbar.c, currentTranslation - lastTranslation);
        } else {
            snackbar.c.setTranslationY(currentTranslation);
        }
        lastTranslation = currentTranslation;
    }
}
