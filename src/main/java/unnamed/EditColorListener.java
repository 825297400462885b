/*
 * A one-method callback that passes the colour as a single int.
 */
package unnamed;

/**
 * A colour picked in the sticker colour panel (StickerColorFragment); -1 removes the tint.
 */
public interface EditColorListener {
    void onColorPicked(int color);
}
