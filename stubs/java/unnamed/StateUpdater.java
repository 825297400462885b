// Stands in for Guava's AggregateFutureState.AtomicHelper: how unnamed.AbstractFutureState updates
// its counters.
package unnamed;

public abstract class StateUpdater {
}
