package unnamed;

public final class OwnerRunnable implements Runnable {
    public final CallbackHost owner;

    @Override
    public final void run() {
        Callback callback = this.owner.callback;
        if (callback != null) {
            ((CallbackHandler) callback).handle();
        }
    }

    public OwnerRunnable(CallbackHost host) {
        this.owner = host;
    }
}
