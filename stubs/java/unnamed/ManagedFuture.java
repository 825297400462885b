// Stands in for Guava's AbstractFuture.TrustedFuture: a future its subclass completes itself
// (androidx's copy of Guava's AbstractFuture does the work).
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public abstract class ManagedFuture<T> extends AbstractResolvableFuture<T> {
}
