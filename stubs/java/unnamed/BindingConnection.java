package unnamed;

/**
 * Stands in for the service-binding connection of Play services (base/tasks internals, obfuscated
 * in the app): its state and how it fails.
 */
public abstract class BindingConnection {
    public int state;

    public abstract void fail(int code, String message);
}
