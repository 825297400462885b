// Stands in for Guava's ForwardingFuture as unnamed.CancelableTaskFuture uses it: cancelling goes
// to delegate.
package unnamed;

import java.util.concurrent.Future;

public class DelegatingFuture<V> {
    public Future<V> delegate;

    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }
}
