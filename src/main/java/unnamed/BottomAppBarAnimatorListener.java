package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    @Override
                public void onAnimationEnd(Animator animation) {
                    BottomAppBar.w(bottomAppBar);
                    bottomAppBar.d0 = false;
                    bottomAppBar.U = null;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    // Incremented once per start; BottomAppBar.w decrements it when the animation ends.
                    bottomAppBar.b0++;
                }

        public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        super();
        this.bottomAppBar = bottomAppBar;
        }
}
