// Stands in for kotlinx.coroutines' LockFreeLinkedListNode (its links are private there): a node
// whose next link changes by compare-and-set; a removed node's next link is a RemovedMarker.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LinkedNode {
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> removedRefUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_removedRef");
    public volatile Object _next = this;
    public volatile Object _removedRef;

    public Object getNext() {
        return _next;
    }

    /** No back links are kept, so there is nothing to correct. */
    public LinkedNode correctPrev(Object op) {
        return null;
    }
}
