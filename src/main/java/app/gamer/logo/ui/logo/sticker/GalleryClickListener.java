/*
 * Provides one shared, stateless click listener whose handler ignores every click; StickerActivity
 * attaches it to its gallery button.
 */
package app.gamer.logo.ui.logo.sticker;

import android.view.View;

public final class GalleryClickListener implements View.OnClickListener {
    public static final app.gamer.logo.ui.logo.sticker.GalleryClickListener INSTANCE = new GalleryClickListener();

    @Override
    public final void onClick(View view) {
        // Does nothing
    }
}
