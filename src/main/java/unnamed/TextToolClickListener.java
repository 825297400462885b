/*
 * Handles a tap on the tool bar's text button: it first marks TEXT as the current tool, then asks
 * the editing screen to open its text dialog with empty text.
 */
package unnamed;

import android.view.View;

import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.tools.view.ToolView;

/**
 * The tool bar's Text button: opens the add-text dialog with the TEXT tool active.
 */
public final class TextToolClickListener implements View.OnClickListener {
    public final ToolView toolView;

    public TextToolClickListener(ToolView view) {
        this.toolView = view;
    }

    @Override
    public void onClick(View view) {
        if (this.toolView.controller != null) {
            // The cast requires the controller to be an EditingActivity, and any other controller
            // type throws; a null controller makes the tap do nothing.
            EditingActivity activity = (EditingActivity) this.toolView.controller;
            this.toolView.setCurrentTool(ToolType.TEXT);
            activity.showTextDialog("");
        }
    }
}
