// Stands in for kotlinx.coroutines' JobSupport (its state is internal there): a job whose state is
// swapped by compare-and-set.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobImpl implements CoroutineJob {
    public static final AtomicReferenceFieldUpdater<JobImpl, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobImpl.class, Object.class, "state");
    /**
     * Starts null, unlike JobSupport's empty initial state.
     */
    public volatile Object state;
}
