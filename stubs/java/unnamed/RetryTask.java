package unnamed;

/**
 * Stands in for the message object of Play services (base/tasks internals, obfuscated in the app)
 * that carries a state task to run.
 */
public final class RetryTask {
    public final ClientState owner;
    public final ClientState state;

    public RetryTask(ClientState owner, ClientState state) {
        this.owner = owner;
        this.state = state;
    }
}
