/*
 * Holds one OkHttp connection pool that keeps up to five idle connections for five minutes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public final class ConnectionPoolHolder {
    public final ConnectionPool pool;

    public ConnectionPoolHolder() {
        pool = new ConnectionPool(5, 5L, TimeUnit.MINUTES);
    }
}
