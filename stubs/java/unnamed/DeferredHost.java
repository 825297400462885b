package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal owner of a deferred action.
 */
public class DeferredHost {
    public Runnable deferred;

    public static void runDeferred(DeferredHost host) {
        Runnable action = host.deferred;
        if (action != null) {
            action.run();
        }
    }
}
