/*
 * Sets the editing screen's layer list view to GONE when run, through a single shared instance.
 */
package unnamed;

import android.view.View;

import app.gamer.logo.ui.logo.edit.EditingActivity;

public final class HideContainerRunnable implements Runnable {
    public static final HideContainerRunnable INSTANCE = new HideContainerRunnable();

    @Override
    public final void run() {
        EditingActivity.layerListView.setVisibility(View.GONE);
    }
}
