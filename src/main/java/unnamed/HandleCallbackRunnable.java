/*
 * When run, reads the owner's callback at that moment, not at construction, and calls handle on it
 * as a CallbackHandler; with none set it does nothing.
 */
package unnamed;

public final class HandleCallbackRunnable implements Runnable {
    public final CallbackHost owner;

    @Override
    public final void run() {
        Callback callback = this.owner.callback;
        if (callback != null) {
            ((CallbackHandler) callback).handle();
        }
    }

    public HandleCallbackRunnable(CallbackHost host) {
        this.owner = host;
    }
}
