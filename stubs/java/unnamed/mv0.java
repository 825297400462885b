// Stands in for the obfuscated Guava helpers as bundled in the ads SDK: w = Preconditions.checkNotNull
// with a message, o = Futures.immediateFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class mv0 {
    public static <T> T w(T reference, String template, Object arg) {
        if (reference == null) {
            throw new NullPointerException(String.format(template, arg));
        }
        return reference;
    }

    public static <V> ListenableFuture<V> o(V value) {
        return new ListenableFuture<V>() {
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
