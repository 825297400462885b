package unnamed;

public final class CallbackRunnable implements Runnable {
    public final CallbackHost.CallbackRef callback;

    public CallbackRunnable(CallbackHost.CallbackRef callbackRef) {
        this.callback = callbackRef;
    }

    @Override
    public final void run() {
        this.callback.deliver();
    }
}
