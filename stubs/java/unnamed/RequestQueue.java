package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the pending-request set of Play services (base/tasks internals, obfuscated in the
 * app) and its result listener.
 */
public abstract class RequestQueue {
    public final Set<ApiRequest<?, ?>> requests = new HashSet<>();
    public Object resultListener;
}
