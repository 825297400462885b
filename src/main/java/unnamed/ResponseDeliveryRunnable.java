/*
 * Runs on the delivery thread, and the order of its steps matters: first the cancel check, then
 * result or error delivery, then finishing the request unless the response is intermediate, and
 * only then the optional callback.
 */
package unnamed;

/**
 * A Runnable used for delivering network responses to a listener.
 */
@SuppressWarnings("rawtypes")
public final class ResponseDeliveryRunnable implements Runnable {
    public final NetworkRequest request;
    public final ParsedResponse response;
    public final Runnable callback;

    @Override
    public final void run() {
        // A request canceled after its result was posted gets nothing delivered.
        if (this.request.isCanceled()) {
            this.request.finish("canceled-at-delivery");
            return;
        }
        // A response with no error counts as a success, and its result goes to the request.
        if (this.response.error == null) {
            this.request.deliverResponse(this.response.result);
        } else {
            RequestErrorListener errorListener;
            // The listener is read under the lock but called outside it, so onError never runs
            // while holding request.lock. A listener cleared in the meantime means the error goes
            // nowhere.
            synchronized (this.request.lock) {
                errorListener = this.request.errorListener;
            }
            if (errorListener != null) {
                errorListener.onError(this.response.error);
            }
        }

        // An intermediate response leaves the request open, so a later final response can still be
        // delivered and finish it.
        if (this.response.intermediate) {
            this.request.addMarker("intermediate-response");
        } else {
            this.request.finish("done");
        }

        // The callback runs last, after finish; it is skipped for cancelled requests and is null
        // for errors sent through postError.
        if (this.callback != null) {
            this.callback.run();
        }

    }

    public ResponseDeliveryRunnable(NetworkRequest request, ParsedResponse response, Runnable callback) {
        this.request = request;
        this.response = response;
        this.callback = callback;
    }
}
