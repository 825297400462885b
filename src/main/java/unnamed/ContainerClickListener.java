package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import app.gamer.logo.ui.logo.edit.EditingActivity;

public final class ContainerClickListener implements View.OnClickListener {
    public static final ContainerClickListener INSTANCE = new ContainerClickListener();

    /**
     * Slides the visible container out to the left and hides it once the animation is done.
     */
    @Override
    public final void onClick(View view) {
        FrameLayout lay_container = EditingActivity.layerListView;
        if (lay_container.getVisibility() == View.VISIBLE) {
            ViewPropertyAnimator viewPropertyAnimator = EditingActivity.layerListView.animate();
            FrameLayout lay_container_ = EditingActivity.layerListView;
            viewPropertyAnimator.translationX(-lay_container_.getRight()).setDuration(200L).setInterpolator(new AccelerateInterpolator()).start();
            new Handler().postDelayed(HideContainerRunnable.INSTANCE, 200L);
        }
    }
}
