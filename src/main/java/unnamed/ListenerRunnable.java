/*
 * Runnable form of ListenerDispatcher.dispatch for the dispatcher given at construction.
 */
package unnamed;

public final class ListenerRunnable implements Runnable {
    public final ListenerDispatcher owner;

    public ListenerRunnable(ListenerDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenerDispatcher.dispatch(this.owner);
    }
}
