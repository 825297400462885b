package unnamed;

import android.content.Context;

/**
 * Stands in for the connecting client state of Play services (base/tasks internals, obfuscated in
 * the app), as the connect and dispatch tasks read it.
 */
public abstract class ConnectionHelper {
    public Context context;
    public Object clientInfo;
    public Dispatcher dispatcher;
    public boolean shouldCleanup;
    public Cleanup cleanup;

    public abstract void update(Object result);
}
