package unnamed;

/**
 * Stands in for the connection-progress callbacks of Play services (base/tasks internals,
 * obfuscated in the app).
 */
public final class ProgressCallbacks {
    public interface Callback {
    }
}
