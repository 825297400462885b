// Stands in for Guava's AggregateFutureState.AtomicHelper: how unnamed.AggregateFutureState updates
// its counters.
package unnamed;

/**
 * Declares none of the abstract methods of Guava's AtomicHelper, which compares-and-sets the seen
 * exceptions and decrements the remaining count.
 */
public abstract class StateUpdater {
}
