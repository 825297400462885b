/*
 * Keeps an owning controller's animation state and the target's visibility in step with one
 * animator's lifecycle. Start makes the view visible and records the running animator. Cancel only
 * sets a flag. End clears the owner's state and, unless canceled, hides the view and notifies the
 * optional end listener. Start resets the flag, so one listener can serve repeated runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimatorStateListener extends AnimatorListenerAdapter {
    public final AnimatedVisibilityController owner;
    public final AnimatedVisibilityController.OnVisibilityChangedListener endListener;
    /**
     * True ends with GONE and false with INVISIBLE; the value is also passed on every
     * applyVisibility call.
     */
    public final boolean hideAfter;
    public boolean canceled;

    public AnimatorStateListener(AnimatedVisibilityController owner, boolean hideAfter,
            AnimatedVisibilityController.OnVisibilityChangedListener endListener) {
        super();
        this.owner = owner;
        this.hideAfter = hideAfter;
        this.endListener = endListener;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Owner state is cleared on every end, canceled or not, because Animator calls
        // onAnimationEnd after onAnimationCancel.
        this.owner.animState = 0;
        this.owner.currentAnimator = null;
        if (!this.canceled) {
            // GONE or INVISIBLE is applied only if the animation was not canceled.
            this.owner.visibilityTarget.applyVisibility(this.hideAfter ? View.GONE : View.INVISIBLE, this.hideAfter);
            if (this.endListener != null) {
                // Every non-null end listener must be a VisibilityListenerWrapper; any other type
                // throws ClassCastException here.
                VisibilityListenerWrapper wrapper = (VisibilityListenerWrapper) this.endListener;
                wrapper.callback.onVisibilityChanged(wrapper.subject);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The view shows while it animates.
        this.owner.visibilityTarget.applyVisibility(View.VISIBLE, this.hideAfter);
        // 1 marks a running animation and 0, set in onAnimationEnd, marks idle.
        this.owner.animState = 1;
        this.owner.currentAnimator = animator;
        this.canceled = false;
    }
}
