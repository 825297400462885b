// Stands in for the private members of Material Components' BottomAppBar that its menu animation
// listener (unnamed.BottomAppBarAnimatorListener) touches.
package unnamed;

import android.animation.Animator;
import android.content.Context;

public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    /** Animations running. */
    public int animatingModeChangeCount;
    /** The menu is animating along with a fab alignment change. */
    public boolean menuAnimatingWithFabAlignmentMode;
    /** The running menu animator. */
    public Animator menuAnimator;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** One animation has ended. */
    public static void dispatchAnimationEnd(BottomAppBar bar) {
        // Material's version also notifies its animation listeners once the count reaches zero.
        bar.animatingModeChangeCount--;
    }
}
