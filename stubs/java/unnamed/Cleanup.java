package unnamed;

/**
 * Stands in for the cleanup step that Play services (base/tasks internals, obfuscated in the app)
 * runs before notifying callbacks.
 */
public interface Cleanup {
    void run();
}
