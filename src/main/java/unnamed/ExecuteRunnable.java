/*
 * Forwards run to DeferredHost.runDeferred for the host given at construction.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
    public final DeferredHost host;

    public ExecuteRunnable(DeferredHost deferredHost) {
        this.host = deferredHost;
    }

    @Override
    public final void run() {
        DeferredHost.runDeferred(this.host);
    }
}
