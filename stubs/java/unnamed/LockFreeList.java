// Stands in for kotlinx.coroutines' LockFreeLinkedListNode as its list nodes and heads extend it
// (unnamed.CompletionHandlerBase, unnamed.LockFreeListHead): a node that tells whether it has been removed.
package unnamed;

public class LockFreeList extends LinkedNode {
    public boolean isRemoved() {
        return _next instanceof RemovedMarker;
    }
}
