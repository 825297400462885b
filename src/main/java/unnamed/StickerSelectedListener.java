/*
 * StickerAdapter keeps an implementation, given to its constructor, for its tap handling.
 */
package unnamed;

import app.gamer.logo.model.Sticker;

/**
 * Told which sticker of the picker grid was tapped.
 */
public interface StickerSelectedListener {
    void onStickerSelected(Sticker sticker);
}
