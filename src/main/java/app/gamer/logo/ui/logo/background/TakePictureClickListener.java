/*
 * Holds one shared click listener, INSTANCE, which the backgrounds screen attaches to its camera
 * icon.
 */
package app.gamer.logo.ui.logo.background;

import android.view.View;

final class TakePictureClickListener implements View.OnClickListener {
    static final TakePictureClickListener INSTANCE = new TakePictureClickListener();

    TakePictureClickListener() {
    }

    public final void onClick(View view) {
    }
}
