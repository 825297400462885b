package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the GoogleApiClient implementation of Play services (base/tasks internals,
 * obfuscated in the app), as its connected state uses it.
 */
public abstract class ApiClientImpl {
    public ApiState state;
    public Callbacks callbacks;
    public final Map<Object, Object> connectionResults = new HashMap<>();
    public Handler handler;

    public abstract void finish(ConnectionOutcome result);

    public interface Callbacks {
        void onConnectionSuspended(int cause, boolean lost);
    }
}
