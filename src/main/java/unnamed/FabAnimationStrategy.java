/*
 * Contract for an extended floating action button animation: it builds the AnimatorSet, handles
 * start, cancel, end and reset, exposes listeners and takes change callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

public interface FabAnimationStrategy {

	void onAnimationStart(Animator animator);

	void cancel();

	void end();

	void reset();

	List<Animator.AnimatorListener> getListeners();

	AnimatorSet createAnimator();

	boolean shouldCancel();

	void onChange(ExtendedFloatingActionButton.OnChangedCallback callback);

}
