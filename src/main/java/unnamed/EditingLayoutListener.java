/*
 * One-shot layout listener that, after layout, applies the activity's width:height ratio string to
 * its canvas view, redraws the canvas and sticker views, then unregisters itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

import app.gamer.logo.ui.logo.edit.EditingActivity;

import com.xiaopo.flying.sticker.widget.CanvasView;

public class EditingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditingActivity activity;

    public EditingLayoutListener(EditingActivity editingActivity) {
        this.activity = editingActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // The string must hold two numbers split by a colon: "16:9" gives Ratio(16.0, 9.0); a
        // missing part throws ArrayIndexOutOfBoundsException, a non-number NumberFormatException.
        String[] split = this.activity.ratio.split(":");

        Ratio ratioValue = new Ratio(Float.parseFloat(split[0]), Float.parseFloat(split[1]));

        CanvasView canvasView = this.activity.posterView;
        canvasView.ratio = ratioValue;

        canvasView.invalidate();

        EditingActivity.stickerView.invalidate();

        // Removal stops later layout passes from resetting the ratio.
        EditingActivity.stickerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
