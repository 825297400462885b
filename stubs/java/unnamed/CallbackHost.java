package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal owner of a pending callback.
 */
public class CallbackHost {
    public Callback callback;

    /** A callback that hands its result over when run. */
    public interface CallbackRef {
        void deliver();
    }
}
