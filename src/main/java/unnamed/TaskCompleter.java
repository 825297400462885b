/*
 * Owns one CompletableTask and completes it at most once with either a result or an exception;
 * later attempts return false.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public class TaskCompleter<TResult> {
   public final CompletableTask<TResult> task;

   public TaskCompleter() {
      this.task = new CompletableTask<>();
   }

   public boolean trySetException(Exception exception) {
      CompletableTask<TResult> task = this.task;
      boolean set = false;
      if (task != null) {
         Preconditions.checkNotNull(exception, "Exception must not be null");
         // Checking and setting complete under the task's lock lets only the first of racing
         // callers win.
         synchronized(task.lock) {
            if (task.complete) {
               return false;
            }

            task.complete = true;
            task.exception = exception;
         }

         // Listeners are flushed outside the lock, and only by the caller that completed the task.
         task.listenerQueue.flush(task);
         set = true;
         return set;
      } else {
         throw null;
      }
   }

   public boolean trySetResult(TResult result) {
      CompletableTask<TResult> task = this.task;
      synchronized(task.lock) {
         if (task.complete) {
            return false;
         }

         task.complete = true;
         task.result = result;
      }

      task.listenerQueue.flush(task);
      return true;
   }
}
