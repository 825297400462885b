/*
 * Scales a snackbar's view equally on both axes to each animated value, so a value of 0.8 draws it
 * at 80% of its size.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarScaleListener implements ValueAnimator.AnimatorUpdateListener {

  public final BaseTransientBottomBar bar;

  /**
   * Sets the scale on the view based on the value of the animation.
   *
   * @param valueAnimator ValueAnimator that animates the view.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Float values; any other type makes this cast throw
    // ClassCastException.
    float value = (Float) valueAnimator.getAnimatedValue();
    bar.getView().setScaleX(value);
    bar.getView().setScaleY(value);
  }

  public SnackbarScaleListener(BaseTransientBottomBar bar) {
    this.bar = bar;
  }
}
