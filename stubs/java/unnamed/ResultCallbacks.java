package unnamed;

import android.os.Bundle;

/**
 * Stands in for the connection callback interfaces of Play services (base/tasks internals,
 * obfuscated in the app).
 */
public final class ResultCallbacks {
    public interface ConnectionFailedCallback {
        void onConnectionFailed(ConnectionFailure failure);
    }

    public interface ConnectionListener {
        void onConnected(Bundle connectionHint);
    }

    public interface FailureListener {
        void onConnectionFailed(int errorCode);
    }
}
