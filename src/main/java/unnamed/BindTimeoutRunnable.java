/*
 * Runs as a bind timeout: if the connection is still in state 1, it fails it with code 1.
 */
package unnamed;

public final class BindTimeoutRunnable implements Runnable {
    public final BindingConnection connection;

    @Override
    public final void run() {
        BindingConnection connection = this.connection;
        // Locking the connection makes the state check and the fail call one step.
        synchronized (connection) {
            // state 1: still binding
            if (connection.state == 1) {
                connection.fail(1, "Timed out while binding");
            }
        }
    }

    public BindTimeoutRunnable(BindingConnection connection) {
        this.connection = connection;
    }
}
