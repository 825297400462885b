/*
 * Adapts the colour picker's callback to the text outline panel, sending a confirmed colour to the
 * panel's editListener.
 */
package unnamed;

/**
 * A colour chosen in the colour picker dialog of the text outline panel becomes the outline colour.
 */
public final class StrokeColorDialogListener implements AmbilWarnaDialog.OnColorPickedListener {
    public final StrokeColorFragment fragment;

    public StrokeColorDialogListener(StrokeColorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Cancelling leaves the outline colour as it was.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        fragment.editListener.onStrokeColorChanged(color);
    }
}
