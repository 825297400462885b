/*
 * Delivers a finished task's result to a holder's listener, as a Runnable that can be handed to an
 * executor.
 */
package unnamed;

public final class TaskResultRunnable implements Runnable {
    public final TaskListenerHolder owner;
    public final PendingTask result;

    public TaskResultRunnable(TaskListenerHolder holder, PendingTask task) {
        this.owner = holder;
        this.result = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is read under the holder's lock, so a result arriving after the listener is
        // cleared is dropped.
        TaskListenerHolder holder = this.owner;
        synchronized (holder.lock) {
            if (holder.listener != null) {
                // onResult runs while the lock is held, so any code that takes the same lock waits
                // until the delivery ends.
                holder.listener.onResult(this.result.getResult());
            }
        }
    }
}
