package unnamed;

/**
 * Stands in for the message object of Play services (base/tasks internals, obfuscated in the app)
 * that carries a callback to notify.
 */
public final class CallbackNotifier {
    public final ConnectionHelper helper;
    public final ProgressCallbacks.Callback callback;

    public CallbackNotifier(ConnectionHelper helper, ProgressCallbacks.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
