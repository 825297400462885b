/*
 * Runnable that calls deliver on the held callback reference, so a delivery can be posted to an
 * executor or handler.
 */
package unnamed;

public final class CallbackDeliveryRunnable implements Runnable {
    public final CallbackHost.CallbackRef callback;

    public CallbackDeliveryRunnable(CallbackHost.CallbackRef callbackRef) {
        this.callback = callbackRef;
    }

    @Override
    public final void run() {
        this.callback.deliver();
    }
}
