/*
 * Adapts a CallbackRef to Runnable, so each run calls deliver on the held reference.
 */
package unnamed;

/**
 * Delivers the held {@link CallbackHolder.CallbackRef} when run.
 */
public final class CallbackRunner implements Runnable {

    public final CallbackHolder.CallbackRef callback;

    public CallbackRunner(CallbackHolder.CallbackRef callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.deliver();
    }
}
