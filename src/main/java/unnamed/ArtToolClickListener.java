/*
 * Opens the sticker picker for the editor that owns the tool bar. The tool view's controller is
 * cast to EditingActivity, so the picker's result returns to that activity's onActivityResult.
 * With no controller set, a tap does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.gamer.logo.ui.logo.sticker.StickerActivity;
import app.tools.view.ToolView;

/**
 * The tool bar's Art button: opens the sticker picker; its result (request 1004, extra "sticker")
 * adds the sticker to the canvas.
 */
public final class ArtToolClickListener implements View.OnClickListener {
    public final ToolView toolView;

    public ArtToolClickListener(ToolView view) {
        this.toolView = view;
    }

    @Override
    public void onClick(View view) {
        if (this.toolView.controller != null) {
            EditingActivity activity = (EditingActivity) this.toolView.controller;
            activity.startActivityForResult(new Intent(activity, StickerActivity.class), 1004);
        }
    }
}
