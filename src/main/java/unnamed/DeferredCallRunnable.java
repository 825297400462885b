/*
 * Runs the owner's pendingCall, read at run time, so whatever call is set when the runnable
 * executes is the one that runs; while the field is null the run does nothing, and a set call must
 * be a DeferredCallImpl.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {

  public final CallScheduler owner;

  @Override
  public final void run() {
    DeferredCall deferredCall = owner.pendingCall;
    if (deferredCall != null) {
      ((DeferredCallImpl) deferredCall).execute();
    }
  }

  public DeferredCallRunnable(CallScheduler owner) {
    this.owner = owner;
  }
}
