package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the client state holder of Play services (base/tasks internals, obfuscated in the
 * app): its listeners, requests and connected clients.
 */
public abstract class ApiState {
    public final List<StateListener> pendingListeners = new ArrayList<>();
    public RequestQueue requestQueue;
    public final Map<Object, ApiSpec.Client> clients = new HashMap<>();

    public abstract boolean hasPendingWork();
}
