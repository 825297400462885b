/*
 * When run, it first calls update with null on the connection's owner, then hands the connection's
 * payload to the owner's dispatcher with code 1.
 */
package unnamed;

public final class DispatchTask extends StateTask {
    public final PendingConnection connection;

    public DispatchTask(PendingConnection pendingConnection, TaskState taskState) {
        super(taskState);
        this.connection = pendingConnection;
    }

    @Override
    public final void execute() {
        PendingConnection connection = this.connection;
        connection.owner.update(null);
        connection.owner.dispatcher.dispatch(1, connection.payload);
    }
}
