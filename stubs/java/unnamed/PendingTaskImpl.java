package unnamed;

/** Stands in for the Task implementation of play-services-tasks: its canceled flag. */
public abstract class PendingTaskImpl implements PendingTask {
    public boolean canceled;
}
