/*
 * Applies an owner's continuation to a finished task and records the outcome on the owner's
 * resultTask: cancelled if the task was cancelled, an exception if the continuation throws, and
 * the returned value otherwise.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

  public final ContinuationListener owner;
  public final PendingTask task;

  @Override
  public final void run() {
    if (((PendingTaskImpl) task).canceled) {
      owner.resultTask.setCanceled();
      return;
    }
    Object result;
    try {
      result = owner.continuation.then(task);
    } catch (TaskExecutionException e) {
      // A TaskExecutionException is unwrapped when its cause is an Exception, so the result task
      // sees the original error; a cause that is not an Exception leaves the wrapper in place.
      if (e.getCause() instanceof Exception) {
        owner.resultTask.setException((Exception) e.getCause());
      } else {
        owner.resultTask.setException(e);
      }
      return;
    } catch (Exception e) {
      owner.resultTask.setException(e);
      return;
    }
    owner.resultTask.setResult(result);
  }

  public TaskRunnable(ContinuationListener owner, PendingTask task) {
    this.owner = owner;
    this.task = task;
  }
}
