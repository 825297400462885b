/*
 * Provides one shared, stateless click listener whose handler ignores every click, so any view
 * given it reacts to nothing.
 */
package app.gamer.logo.ui.logo.sticker;

import android.view.View;

public final class CameraClickListener implements View.OnClickListener {
    public static final CameraClickListener INSTANCE = new CameraClickListener();

    @Override
    public final void onClick(View view) {
        // Does nothing
    }
}
