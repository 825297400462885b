/*
 * Tracks a BottomAppBar menu animation through the bar's own fields: a start raises
 * animatingModeChangeCount, and an end hands off to BottomAppBar.dispatchAnimationEnd and then
 * clears the alignment-mode flag and the stored menuAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    @Override
                public void onAnimationEnd(Animator animation) {
                    BottomAppBar.dispatchAnimationEnd(bottomAppBar);
                    // Android calls onAnimationEnd after a cancel as well, so these resets run for
                    // cancelled animations too.
                    bottomAppBar.menuAnimatingWithFabAlignmentMode = false;
                    bottomAppBar.menuAnimator = null;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    // Incremented once per start; BottomAppBar.dispatchAnimationEnd decrements it when the animation ends.
                    bottomAppBar.animatingModeChangeCount++;
                }

        public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        super();
        this.bottomAppBar = bottomAppBar;
        }
}
