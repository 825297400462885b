package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for the Mobile Ads SDK's internal pair of a listener and the executor it is called on.
 */
public class ExecutorBound<T> {
    public final T target;
    public final Executor executor;

    public ExecutorBound(T target, Executor executor) {
        this.target = target;
        this.executor = executor;
    }
}
