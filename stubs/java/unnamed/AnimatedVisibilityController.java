// Stands in for Material Components' FloatingActionButtonImpl (package-private there): the show/hide
// animation state of a view (read and written by unnamed.AnimatorStateListener).
package unnamed;

import android.animation.Animator;

public class AnimatedVisibilityController {
    public int animState;
    public Animator currentAnimator;
    public VisibilityTarget visibilityTarget;

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(Object subject);
    }

    public interface VisibilityTarget {
        void applyVisibility(int visibility, boolean fromUser);
    }
}
