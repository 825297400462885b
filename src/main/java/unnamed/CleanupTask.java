/*
 * Runnable wrapper around Glide's clearDiskCache. Glide rejects that call on the main thread, so
 * the Runnable must be run elsewhere.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache; it must run off the main thread (the pickers start it on a new Thread
 * in onDestroy).
 */
public final class CleanupTask implements Runnable {
    public final Context context;

    public CleanupTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
