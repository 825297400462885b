/*
 * Hands NetworkRequest results and errors to the thread of the given Handler by posting a
 * ResponseDeliveryRunnable. The constructor's HandlerExecutor is what makes the casts below
 * succeed.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ResponseDelivery {

    public final Executor executor;

    public final void postResponse(NetworkRequest<?> request, ParsedResponse<?> response, Runnable runnable) {
        // The flag is written under request.lock before posting, so code that reads it under the
        // same lock sees the delivery as under way.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((HandlerExecutor) this.executor).handler.post(new ResponseDeliveryRunnable(request, response, runnable));
    }

    public final void postError(NetworkRequest<?> request, RequestError error) {
        request.addMarker("post-error");
        // An error is wrapped in a ParsedResponse and posted with no follow-up runnable.
        ParsedResponse deliveryResponse =
                new ParsedResponse<>(error);
        ((HandlerExecutor) this.executor).handler.post(new ResponseDeliveryRunnable(request, deliveryResponse, null));
    }

    public ResponseDelivery(final Handler handler) {
        this.executor =
                new HandlerExecutor(handler);
    }
}
