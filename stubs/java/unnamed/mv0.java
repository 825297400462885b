package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the Mobile Ads SDK's shaded (obfuscated) Guava helpers (the member the ads-SDK
 * files call: o = Futures.immediateFuture).
 */
public final class mv0 {
    private mv0() {}

    public static <V> dv3<V> o(V value) {
        return new dv3<V>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public V get() {
                return value;
            }

            @Override
            public V get(long timeout, TimeUnit unit) {
                return value;
            }
        };
    }
}
