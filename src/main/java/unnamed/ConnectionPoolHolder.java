package unnamed;

import java.util.concurrent.TimeUnit;

public final class ConnectionPoolHolder {
    public final tt6 pool;

    public ConnectionPoolHolder() {
        pool = new tt6(5, 5L, TimeUnit.MINUTES);
    }
}
