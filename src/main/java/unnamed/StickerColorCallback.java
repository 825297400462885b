/*
 * Adapts the colour picker dialog's callback to the sticker colour panel, forwarding a confirmed
 * colour to the panel's listener.
 */
package unnamed;

/**
 * A colour chosen in the colour picker dialog of the sticker colour panel tints the sticker.
 */
public final class StickerColorCallback implements AmbilWarnaDialog.OnColorPickedListener {
    public final StickerColorFragment fragment;

    public StickerColorCallback(StickerColorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Cancelling does nothing, so the sticker keeps its tint.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        fragment.getListener().onColorPicked(color);
    }
}
