/*
 * Catching future whose fallback produces another future. doFallback applies the AsyncFunction to
 * the failure cause, and setResult makes this future follow the returned future through setFuture.
 * A null return fails checkNotNull with a message pointing to immediateFuture(null), so a fallback
 * that means "no value" must wrap it in a future.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncCatchingFuture<V, X extends Throwable> extends CatchingFuture {
    public AsyncCatchingFuture(ListenableFuture<? extends V> future, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback) {
        super(future, exceptionType, fallback);
    }

    @Override
    public final void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }

    @Override
    public final Object doFallback(Object fallback, Throwable cause) throws RemoteException, IOException, JSONException, ClientException, RequestException, ProcessingException {
        AsyncFunction function = (AsyncFunction) fallback;
        ListenableFuture future = function.apply(cause);
        Preconditions.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        return future;
    }
}
