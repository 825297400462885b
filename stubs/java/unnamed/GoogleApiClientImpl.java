package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for GoogleApiClientImpl of Play services (base/tasks internals, obfuscated in the app),
 * as its handler calls it: under the lock, a client that stops resuming reconnects. What resume
 * does is not known from its caller, so here it does nothing.
 */
public abstract class GoogleApiClientImpl {
    public final Lock lock = new ReentrantLock();

    public abstract boolean stopResuming();

    public abstract void reconnect();

    public static void resume(GoogleApiClientImpl client) {
    }
}
