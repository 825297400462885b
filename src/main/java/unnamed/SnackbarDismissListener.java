/*
 * Animator listener for hiding a snackbar. When the hide animation starts, it fades the message
 * text, and the action view if it is visible, from opaque to transparent over 180 ms. When the
 * animation ends, it passes the stored dismiss event to the snackbar's onViewHidden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarDismissListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;
    public final int dismissEvent;

    public SnackbarDismissListener(BaseTransientBottomBar snackbar, int dismissEvent) {
        this.snackbar = snackbar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The content callback must be a SnackbarContentLayout, or this cast throws
        // ClassCastException.
        final SnackbarContentLayout contentLayout = (SnackbarContentLayout) this.snackbar.contentViewCallback;
        contentLayout.getMessageView().setAlpha(1.0F);
        ViewPropertyAnimator messageFade = contentLayout.getMessageView().animate().alpha(0.0F).setDuration(180L).setStartDelay(0L);
        messageFade.start();
        // A hidden action view is left as it is.
        if (contentLayout.getActionView().getVisibility() == View.VISIBLE) {
            contentLayout.getActionView().setAlpha(1.0F);
            contentLayout.getActionView().animate().alpha(0.0F).setDuration(180L).setStartDelay(0L).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.snackbar.onViewHidden(this.dismissEvent);
    }
}
