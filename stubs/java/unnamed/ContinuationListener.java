package unnamed;

/**
 * Stands in for the continuation listener of play-services-tasks: the continuation and the task it
 * completes.
 */
public abstract class ContinuationListener {
    public Continuation continuation;
    public CompletableTask<Object> resultTask;

    public interface Continuation {
        Object then(PendingTask task) throws Exception;
    }
}
