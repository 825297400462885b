/*
 * Runs a callable and completes the given task with its outcome.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTaskRunnable implements Runnable {
   public final Callable callable;
   public final CompletableTask task;

   public CallableTaskRunnable(CompletableTask task, Callable callable) {
      this.task = task;
      this.callable = callable;
   }

   public final void run() {
      try {
         this.task.setResult(this.callable.call());
      } catch (Exception e) {
         // Exceptions from call complete the task with a failure; Errors are not caught and escape
         // run.
         this.task.setException(e);
      }

   }
}
