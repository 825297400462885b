// Stands in for Guava's AbstractCatchingFuture: a future that takes inputFuture's result or, when
// inputFuture fails with exceptionType, what fallback gives (subclasses supply both steps).
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class CatchingFuture extends AbstractResolvableFuture<Object> {
    public final ListenableFuture<?> inputFuture;
    public final Class<?> exceptionType;
    public final Object fallback;

    public CatchingFuture(ListenableFuture<?> inputFuture, Class<?> exceptionType, Object fallback) {
        // Unlike Guava's, nothing here runs when inputFuture completes to call doFallback and
        // setResult.
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    public abstract Object doFallback(Object fallback, Throwable cause) throws Exception;

    public abstract void setResult(Object result);
}
