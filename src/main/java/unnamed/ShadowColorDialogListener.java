/*
 * Cancel leaves the shadow unchanged. OK passes the chosen int colour to the fragment's listener,
 * which must be set by the time the dialog is confirmed.
 */
package unnamed;

/**
 * A colour chosen in the colour picker dialog of the text shadow panel becomes the shadow colour.
 */
public final class ShadowColorDialogListener implements AmbilWarnaDialog.OnColorPickedListener {
    public final ShadowColorFragment fragment;

    public ShadowColorDialogListener(ShadowColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        fragment.listener.onColorSelected(color);
    }
}
