/*
 * When run, it blocks until any thread holding monitor releases it and then returns at once,
 * acting as a wait point for work done under that lock.
 */
package unnamed;

public final class SyncBarrierRunnable implements Runnable {

  public final LockObject monitor;

  @Override
  public final void run() {
    // only acquires and releases the monitor
    synchronized (monitor) {
    }
  }

  public SyncBarrierRunnable(BarrierOwner owner, LockObject monitor) {
    this.monitor = monitor;
  }
}
