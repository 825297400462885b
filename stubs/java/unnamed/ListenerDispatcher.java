package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal dispatcher that runs its pending dispatch.
 */
public class ListenerDispatcher {
    public Runnable pending;

    public static void dispatch(ListenerDispatcher dispatcher) {
        Runnable action = dispatcher.pending;
        if (action != null) {
            action.run();
        }
    }
}
