package unnamed;

/**
 * Stands in for the task completion source of Play services (base/tasks internals, obfuscated in
 * the app), as ConnectionFailedListener fails it.
 */
public interface TaskCompletion {
    void setException(Exception exception);
}
