package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncTransformFuture<V, X extends Throwable> extends CatchingFuture {
    public AsyncTransformFuture(ListenableFuture<? extends V> future, Class<X> cls, AsyncTransform<? super X, ? extends V> transform) {
        super(future, cls, transform);
    }

    @Override
    public final void setResult(Object obj) {
        setFuture((ListenableFuture) obj);
    }

    @Override
    public final Object doFallback(Object obj, Throwable th) throws RemoteException, IOException, JSONException, ClientException, RequestException, ProcessingException {
        AsyncTransform transform = (AsyncTransform) obj;
        ListenableFuture future = transform.apply(th);
        Preconditions.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", transform);
        return future;
    }
}
