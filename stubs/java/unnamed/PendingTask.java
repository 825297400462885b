package unnamed;

/** Stands in for Task of play-services-tasks, as the task runnables read it. */
public interface PendingTask {
    Object getResult();
}
