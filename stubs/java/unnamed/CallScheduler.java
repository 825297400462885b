package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal owner of a pending deferred call.
 */
public class CallScheduler {
    public DeferredCall pendingCall;
}
