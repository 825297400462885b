package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal settable result (Guava SettableFuture shape): holds
 * a value or a failure once set.
 */
public class PendingResult {
    public Object value;
    public Throwable failure;
    public boolean done;

    /**
     * Unlike Guava's SettableFuture.set, this returns nothing and runs no listeners; a second call
     * is ignored.
     */
    public synchronized void set(Object value) {
        if (!done) {
            this.value = value;
            done = true;
        }
    }

    public synchronized void fail(Throwable failure) {
        if (!done) {
            this.failure = failure;
            done = true;
        }
    }
}
