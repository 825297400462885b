package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import app.gamer.logo.ui.logo.edit.EditingActivity;

public final class HideContainerRunnable implements Runnable {
    public static final HideContainerRunnable INSTANCE = new HideContainerRunnable();

    @Override
    public final void run() {
        FrameLayout lay_container = EditingActivity.layerListView;
        lay_container.setVisibility(View.GONE);
    }
}
