package unnamed;

/**
 * Stands in for the message object of Play services (base/tasks internals, obfuscated in the app)
 * that carries a state task to run.
 */
public final class ConnectTask {
    public final ClientState owner;
    public final ClientState state;

    public ConnectTask(ClientState owner, ClientState state) {
        this.owner = owner;
        this.state = state;
    }
}
