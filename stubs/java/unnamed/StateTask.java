package unnamed;

/** Stands in for a state task of Play services (base/tasks internals, obfuscated in the app). */
public abstract class StateTask {
    protected StateTask(TaskState state) {
    }

    public abstract void execute();
}
