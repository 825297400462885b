/*
 * Callback of BackgroundAdapter that receives the tapped background object itself, not its
 * position.
 */
package unnamed;

import app.gamer.logo.model.BackgroundResponse;

/**
 * Told which background of the picker grid was tapped.
 */
public interface BackgroundSelectListener {
    void onBackgroundSelected(BackgroundResponse background);
}
