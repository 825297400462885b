/*
 * Future wrapper that tells its TaskRunner through the static onCancel hook before it passes a
 * cancel request on to the delegate.
 */
package unnamed;

public final class CancelableTaskFuture extends DelegatingFuture<TaskOutput> {

   public final TaskRunner owner;

   @Override
   public final boolean cancel(boolean mayInterrupt) {
      // Runs on every cancel call, even when the delegate has already completed.
      TaskRunner.onCancel(this.owner);
      return delegate.cancel(mayInterrupt);
   }

   public CancelableTaskFuture(TaskRunner owner) {
      this.owner = owner;
   }
}
