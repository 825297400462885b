package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal holder of a pending callback.
 */
public class CallbackHolder {
    /** A callback that hands its result over when run. */
    public interface CallbackRef {
        void deliver();
    }
}
