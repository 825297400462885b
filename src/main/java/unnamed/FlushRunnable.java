/*
 * When run, reads the owner's current callback and flushes it as a CallbackHandler; a null
 * callback is skipped.
 */
package unnamed;

public final class FlushRunnable implements Runnable {

    public final CallbackOwner owner;

    public FlushRunnable(CallbackOwner callbackOwner) {
        this.owner = callbackOwner;
    }

    @Override
    public final void run() {
        Callback callback = this.owner.callback;
        if (callback != null) {
            ((CallbackHandler) callback).flush();
        }
    }
}
