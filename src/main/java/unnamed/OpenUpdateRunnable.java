/*
 * Starts UpdateAppActivity, then finishes the splash so it is not left under the update screen for
 * Back to reach.
 */
package unnamed;

import android.content.Intent;

import app.gamer.logo.ui.start.splash.SplashActivity;
import app.gamer.logo.ui.start.update.UpdateAppActivity;

/**
 * Leaves the splash for the forced-update screen.
 */
public final class OpenUpdateRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenUpdateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, UpdateAppActivity.class));
        activity.finish();
    }
}
