/*
 * Base class for a future that waits on several others. remaining counts the inputs not yet done,
 * and seenExceptions collects failures already reported. The static block chooses how both fields
 * are updated atomically: field updaters when they can be built, otherwise a locking fallback,
 * with the failure logged once at SEVERE. helper is the one updater that all instances share.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AggregateFutureState<T> extends ManagedFuture<T> {
  public static final Logger log = Logger.getLogger(AggregateFutureState.class.getName());
  public static final StateUpdater helper;
  public volatile Set<Throwable> seenExceptions = null;
  /**
   * Volatile, and named in the field updater by its exact name "remaining", so renaming it breaks
   * the static block.
   */
  public volatile int remaining;

  public AggregateFutureState(int remainingFutures) {
    this.remaining = remainingFutures;
  }

  static {
    StateUpdater updater;
    Throwable failure;
    try {
      updater = new ReflectiveStateUpdater(AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, "seenExceptions"), AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "remaining"));
      failure = null;
    } catch (Throwable e) {
      failure = e;
      updater = new LockingStateUpdater();
    }
    helper = updater;
    if (failure != null) {
      log.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", failure);
    }
  }
}
