package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import app.gamer.logo.ui.logo.edit.EditingActivity;

public final class ContainerClickListener implements View.OnClickListener {
    public static final ContainerClickListener INSTANCE = new ContainerClickListener();

    /**
     * Slides the visible container out to the left and hides it once the animation is done.
     */
    @Override
    public final void onClick(View view) {
        if (EditingActivity.layerListView.getVisibility() == View.VISIBLE) {
            EditingActivity.layerListView.animate().translationX(-EditingActivity.layerListView.getRight()).setDuration(200L).setInterpolator(new AccelerateInterpolator()).start();
            new Handler().postDelayed(HideContainerRunnable.INSTANCE, 200L);
        }
    }
}
