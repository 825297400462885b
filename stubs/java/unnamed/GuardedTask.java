package unnamed;

/**
 * Stands in for a task of Play services (base/tasks internals, obfuscated in the app) that runs
 * under the client's lock.
 */
public abstract class GuardedTask {
    protected GuardedTask(TaskSource source) {
    }

    public abstract void execute();
}
