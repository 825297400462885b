// Stands in for kotlinx.coroutines' LockFreeTaskQueue (internal there): a lock-free task queue for
// one or for many consumers.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public class LockFreeQueue<E> extends ConcurrentLinkedQueue<E> {
    /**
     * Only stored here: the queue works the same either way, unlike kotlinx, where this flag picks
     * the single-consumer variant.
     */
    public final boolean singleConsumer;

    public LockFreeQueue(boolean singleConsumer) {
        this.singleConsumer = singleConsumer;
    }
}
