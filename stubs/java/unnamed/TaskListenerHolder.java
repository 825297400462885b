package unnamed;

/** Stands in for the completion-listener holder of play-services-tasks: its lock and listener. */
public abstract class TaskListenerHolder {
    public final Object lock = new Object();
    public Listener listener;

    public interface Listener {
        void onResult(Object result);
    }
}
