package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Volley Request (bundled in the Mobile Ads SDK): the members the response
 * delivery uses.
 */
public abstract class NetworkRequest<T> {
    public final Object lock = new Object();
    public final List<String> markers = new ArrayList<>();
    public RequestErrorListener errorListener;
    public boolean responseDelivered;
    public boolean canceled;
    public boolean finished;

    public NetworkRequest(RequestErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public abstract void deliverResponse(T response);

    public void addMarker(String tag) {
        markers.add(tag);
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /**
     * Only records the tag and sets the flag; Volley's finish also removes the request from its
     * queue.
     */
    public void finish(String tag) {
        addMarker(tag);
        finished = true;
    }
}
