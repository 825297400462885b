/*
 * Starts HomeActivity, then finishes the splash so it leaves the back stack and Back from home
 * cannot return to it.
 */
package unnamed;

import android.content.Intent;

import app.gamer.logo.ui.home.HomeActivity;
import app.gamer.logo.ui.start.splash.SplashActivity;

/**
 * Leaves the splash for the home screen.
 */
public final class OpenMainRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
