// Stands in for the private members of Material Components' BottomAppBar that its menu animation
// listener (unnamed.BottomAppBarAnimatorListener) touches.
package unnamed;

import android.animation.Animator;
import android.content.Context;

public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    /** Animations running. */
    public int b0;
    /** The menu is animating along with a fab alignment change. */
    public boolean d0;
    /** The running menu animator. */
    public Animator U;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** One animation has ended. */
    public static void w(BottomAppBar bar) {
        bar.b0--;
    }
}
