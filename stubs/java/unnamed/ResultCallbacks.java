package unnamed;

/**
 * Stands in for the connection callback interfaces of Play services (base/tasks internals,
 * obfuscated in the app).
 */
public final class ResultCallbacks {
    public interface ConnectionFailedCallback {
        void onConnectionFailed(ConnectionFailure failure);
    }
}
