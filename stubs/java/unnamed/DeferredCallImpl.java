package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal deferred call: runs its action when executed.
 */
public class DeferredCallImpl implements DeferredCall {
    public final Runnable action;

    public DeferredCallImpl(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
