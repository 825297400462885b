/*
 * Makes a text input layout's end icon visible as soon as an attached animation starts, so the
 * icon is on screen while it animates.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconVisibilityListener extends AnimatorListenerAdapter {
    public final TextInputHolder holder;

    public EndIconVisibilityListener(TextInputHolder textInputHolder) {
        this.holder = textInputHolder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.holder.textInputLayout.setEndIconVisible(true);
    }
}
