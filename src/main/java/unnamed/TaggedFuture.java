/*
 * Carries a tag and a name alongside a ListenableFuture. Cancelling, waiting and adding listeners
 * all act on the wrapped future, so completing or cancelling through either object is visible
 * through both.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wraps a ListenableFuture and forwards every Future and listener call to it unchanged; tag and name
 * affect only toString.
 */
public final class TaggedFuture<E, V> implements ListenableFuture<V> {
  public final E tag;
  public final String name;
  public final ListenableFuture<V> delegate;

  public TaggedFuture(E tag, String name, ListenableFuture<V> delegate) {
    this.tag = tag;
    this.name = name;
    this.delegate = delegate;
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    // Listeners fire when the wrapped future completes and run on the executor given here.
    delegate.addListener(runnable, executor);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // Cancelling the wrapper cancels the wrapped future, and the result comes from the wrapped
    // future.
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public final V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public final V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public final boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public final String toString() {
    // Uses the wrapper's own identity hash, not the wrapped future's. A name of "load" gives, for
    // example, "load@12345678", and a null name gives "null@...". The extra 12 characters cover
    // "@" and any int, including "-2147483648".
    return new StringBuilder(String.valueOf(name).length() + 12).append(name).append("@").append(System.identityHashCode(this)).toString();
  }
}
