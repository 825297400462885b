/*
 * Holds one shared click listener, INSTANCE, which the backgrounds screen attaches to its gallery
 * icon.
 */
package app.gamer.logo.ui.logo.background;

import android.view.View;

final class GalleryClickListener implements View.OnClickListener {
    static final GalleryClickListener INSTANCE = new GalleryClickListener();

    GalleryClickListener() {
    }

    public final void onClick(View view) {
    }
}
