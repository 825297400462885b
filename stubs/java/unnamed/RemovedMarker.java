// Stands in for kotlinx.coroutines' Removed (internal there): the next link of a removed node,
// pointing at the node that followed it.
package unnamed;

public final class RemovedMarker {
    public final LinkedNode ref;

    public RemovedMarker(LinkedNode ref) {
        this.ref = ref;
    }
}
