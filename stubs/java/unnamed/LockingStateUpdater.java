// Stands in for Guava's AggregateFutureState.SynchronizedAtomicHelper: updates under a lock, used
// when the field updaters cannot be made.
package unnamed;

public final class LockingStateUpdater extends StateUpdater {
}
