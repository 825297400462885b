package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the connect task base of Play services (base/tasks internals, obfuscated in the
 * app): its cache of pending requests and execute.
 */
public abstract class BaseConnectTask {
    public final Set<PendingRequest> cache = new HashSet<>();

    protected BaseConnectTask(ConnectionHelper helper, Object unused) {
    }

    public abstract void execute();
}
