package unnamed;

/**
 * Stands in for the connection task of Play services (base/tasks internals, obfuscated in the app)
 * whose lock ConnectionFailedListener takes.
 */
public abstract class ConnectionTask {
    public final Object lock = new Object();
}
