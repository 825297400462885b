// Stands in for kotlinx.coroutines' Unconfined dispatcher object (internal there); unnamed.DispatcherHolder
// only touches its instance.
package unnamed;

public final class DirectDispatcher {
    public static final DirectDispatcher instance = new DirectDispatcher();
}
