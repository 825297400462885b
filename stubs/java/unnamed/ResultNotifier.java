package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stands in for the message object of Play services (base/tasks internals, obfuscated in the app)
 * that carries a failed connect result.
 */
public final class ResultNotifier {
    public final ClientConnectTask task;
    public final ConnectionHelper helper;
    public final ConnectionResult result;

    public ResultNotifier(ClientConnectTask task, ConnectionHelper helper, ConnectionResult result) {
        this.task = task;
        this.helper = helper;
        this.result = result;
    }
}
