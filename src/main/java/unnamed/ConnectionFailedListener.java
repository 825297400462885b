/*
 * On a connection failure, fails the given task completion with a RuntimeException while holding
 * the task's lock.
 */
package unnamed;

public final class ConnectionFailedListener implements ResultCallbacks.ConnectionFailedCallback {
    public final ConnectionTask task;
    public final TaskCompletion completion;

    @Override
    public final void onConnectionFailed(ConnectionFailure failure) {
        // The failure details are ignored, so every failure yields the same message.
        synchronized (this.task.lock) {
            this.completion.setException(new RuntimeException("Connection failed."));
        }
    }

    public ConnectionFailedListener(ConnectionTask task, TaskCompletion completion) {
        this.task = task;
        this.completion = completion;
    }
}
