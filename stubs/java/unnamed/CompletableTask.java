package unnamed;

/**
 * Stands in for the Task implementation of play-services-tasks: result or exception set once under
 * a
 * lock, then the listeners flushed. No listener can be added through this stand-in, so the queue
 * has
 * none to call.
 */
public class CompletableTask<TResult> {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public TResult result;
    public final ListenerQueue listenerQueue = new ListenerQueue();

    public void setResult(TResult result) {
        // play-services-tasks throws when a completed task is completed again; this stub just
        // overwrites the earlier outcome.
        synchronized (lock) {
            complete = true;
            this.result = result;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
    }

    public void setCanceled() {
        synchronized (lock) {
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
    }

    public static final class ListenerQueue {
        public void flush(CompletableTask<?> task) {
        }
    }
}
