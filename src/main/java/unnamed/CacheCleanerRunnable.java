/*
 * Runnable wrapper for Glide's clearDiskCache, which does disk work and throws when called on the
 * main thread. Start it on a background thread.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache; it must run off the main thread.
 */
public final class CacheCleanerRunnable implements Runnable {
    public final Context context;

    public CacheCleanerRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
