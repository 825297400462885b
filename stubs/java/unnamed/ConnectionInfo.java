package unnamed;

/**
 * Stands in for the per-API connection callback of Play services (base/tasks internals, obfuscated
 * in the app): whether the API is optional.
 */
public abstract class ConnectionInfo implements ProgressCallbacks.Callback {
    public boolean optional;
}
