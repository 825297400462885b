package unnamed;

/**
 * Stands in for a pending connection of Play services (base/tasks internals, obfuscated in the
 * app): its owner and payload.
 */
public abstract class PendingConnection {
    public ConnectionHelper owner;
    public Object payload;
}
