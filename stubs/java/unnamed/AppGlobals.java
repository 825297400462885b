package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * Stands in for the Mobile Ads SDK's internal singleton of app-wide parts: looper source and the
 * config used for crash reports.
 */
public final class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();
    public final LooperSource looperSource = new LooperSource();
    public AppConfig config = new AppConfig(null, null);

    /** Gives the looper of one background thread, started on first use. */
    public static final class LooperSource {
        private HandlerThread thread;

        public synchronized Looper getLooper() {
            if (thread == null) {
                thread = new HandlerThread("AdLooper");
                thread.start();
            }
            return thread.getLooper();
        }
    }
}
