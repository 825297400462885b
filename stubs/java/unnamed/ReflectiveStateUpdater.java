// Stands in for Guava's AggregateFutureState.SafeAtomicHelper: updates through field updaters.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Only stores the updaters, whereas Guava's version also updates state through them.
 */
public final class ReflectiveStateUpdater extends StateUpdater {
    public final AtomicReferenceFieldUpdater seenExceptionsUpdater;
    public final AtomicIntegerFieldUpdater remainingUpdater;

    public ReflectiveStateUpdater(AtomicReferenceFieldUpdater seenExceptionsUpdater, AtomicIntegerFieldUpdater remainingUpdater) {
        this.seenExceptionsUpdater = seenExceptionsUpdater;
        this.remainingUpdater = remainingUpdater;
    }
}
