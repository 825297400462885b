package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal owner of a pending callback.
 */
public class CallbackOwner {
    public Callback callback;
}
