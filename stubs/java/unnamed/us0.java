package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for GoogleApiClientImpl of Play services (base/tasks internals, obfuscated in the app),
 * as its handler calls it. What h does is not
 * known from its caller, so here it does nothing.
 */
public abstract class us0 {
    public final Lock b = new ReentrantLock();

    public abstract boolean j();

    public abstract void i();

    public static void h(us0 client) {
    }
}
