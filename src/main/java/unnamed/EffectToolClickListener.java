/*
 * Opens the effect panel through the ToolView's controller, which must be an EditingActivity.
 */
package unnamed;

import android.view.View;

import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.tools.view.ToolView;

/**
 * The tool bar's Effect button: shows the effect panel.
 */
public final class EffectToolClickListener implements View.OnClickListener {
    public final ToolView toolView;

    public EffectToolClickListener(ToolView view) {
        this.toolView = view;
    }

    @Override
    public void onClick(View view) {
        // With no controller attached, the click does nothing.
        if (this.toolView.controller != null) {
            EditingActivity activity = (EditingActivity) this.toolView.controller;
            activity.showFragment(activity.effectFragment);
            // Slides the tools frame in only while it is hidden, so a tap while another panel is
            // showing swaps the panel without replaying the animation.
            if (activity.toolsFrame.getVisibility() != View.VISIBLE) {
                activity.toolsFrame.startAnimation(activity.slideUpAnim);
                activity.toolsFrame.setVisibility(View.VISIBLE);
            }
        }
    }
}
