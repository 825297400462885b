/*
 * Acts only when a controller is present. Each tap builds a new EffectShapeFragment, passes the
 * current bgOpacity under the "opacity" argument, and shows it through the activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.tools.view.ToolView;

/**
 * The tool bar's Shape button: shows the shape panel, its slider at the background's opacity.
 */
public final class ShapeToolClickListener implements View.OnClickListener {
    public final ToolView toolView;

    public ShapeToolClickListener(ToolView view) {
        this.toolView = view;
    }

    @Override
    public void onClick(View view) {
        if (this.toolView.controller != null) {
            EditingActivity activity = (EditingActivity) this.toolView.controller;
            EffectShapeFragment fragment = new EffectShapeFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("opacity", activity.bgOpacity);
            fragment.setArguments(arguments);
            activity.showFragment(fragment);
            // The slide-up animation runs only when the frame is not yet visible, so repeated taps
            // do not replay it.
            if (activity.toolsFrame.getVisibility() != View.VISIBLE) {
                activity.toolsFrame.startAnimation(activity.slideUpAnim);
                activity.toolsFrame.setVisibility(View.VISIBLE);
            }
        }
    }
}
