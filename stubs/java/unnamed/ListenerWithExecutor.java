package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for the Mobile Ads SDK's internal pair of a listener and the executor it is called on.
 */
public class ListenerWithExecutor<T> {
    public final T listener;
    public final Executor executor;

    public ListenerWithExecutor(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
