/*
 * Handles clicks on the background tool. Unless background is already the current tool, it asks
 * the editing activity that serves as the tool view's controller to clear the tool and open the
 * background picker for a result. It then marks background as current.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.gamer.logo.ui.logo.background.BackgroundsActivity;
import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.tools.view.ToolView;
import kotlin.jvm.internal.Intrinsics;

public final class ToolClickListener implements View.OnClickListener {
    public final ToolView toolView;


    @Override
    public final void onClick(View view) {
        ToolType activeTool = this.toolView.currentTool;
        if (activeTool != ToolType.BACKGROUND) {
            ToolView.DesignToolListener controller = this.toolView.controller;
            if (controller != null) {
                Intrinsics.checkNotNull(controller);

                // The controller is cast to EditingActivity, so any other controller type throws
                // ClassCastException.
                EditingActivity activity = (EditingActivity) controller;

                activity.toolView.setCurrentTool(ToolType.NONE);

                Intent intent = new Intent(activity, BackgroundsActivity.class);

                intent.putExtra("isRatio", activity.ratio);
                intent.putExtra("isActivityResult", true);

                // The picker receives the ratio and isActivityResult extras, and its result
                // returns to the activity under request code 1003.
                activity.startActivityForResult(intent, 1003);
            }
            this.toolView.setCurrentTool(ToolType.BACKGROUND);
        }
    }

    public ToolClickListener(ToolView view) {
        this.toolView = view;
    }
}
