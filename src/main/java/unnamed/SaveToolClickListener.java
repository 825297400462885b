/*
 * A tap does nothing until the tool view has a controller. The controller must then be an
 * EditingActivity, and showSaveOptions is called with the tapped view.
 */
package unnamed;

import android.view.View;

import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.tools.view.ToolView;

/**
 * The tool bar's Save button: offers the PNG / JPG export, as the top bar's save button does.
 */
public final class SaveToolClickListener implements View.OnClickListener {
    public final ToolView toolView;

    public SaveToolClickListener(ToolView view) {
        this.toolView = view;
    }

    @Override
    public void onClick(View view) {
        if (this.toolView.controller != null) {
            ((EditingActivity) this.toolView.controller).showSaveOptions(view);
        }
    }
}
