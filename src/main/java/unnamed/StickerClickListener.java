/*
 * Click handler bound to one sticker: on click it passes that sticker to the selection listener of
 * the holder's adapter, which is looked up at click time.
 */
package unnamed;

import android.view.View;

import app.gamer.logo.model.Sticker;

public final class StickerClickListener implements View.OnClickListener {
    public final Sticker sticker;
    public final StickerAdapter.StickerViewHolder owner;

    @Override
    public final void onClick(View view) {
        this.owner.adapter.listener.onStickerSelected(this.sticker);
    }

    public StickerClickListener(StickerAdapter.StickerViewHolder holder, Sticker sticker) {
        this.owner = holder;
        this.sticker = sticker;
    }
}
