/*
 * Defines a completion handler node that belongs to one job and can remove itself from that job's
 * state. dispose loops on the job's current state. If this node is the whole state, a
 * compare-and-set swaps in JobStates.emptyActive. Otherwise it marks its next link with a
 * RemovedMarker and lets correctPrev repair the back links, retrying whenever a concurrent change
 * makes a compare-and-set fail.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

abstract class JobNode<out J : CoroutineJob> (@JvmField val job: J) : CompletionHandlerBase(), DisposableHandle, IncompleteState {


    override val isActive: Boolean get() = true


    override fun dispose() {
        // remove this node from its job's state
        val jobImpl = job as JobImpl
        while (true) {
            val state = jobImpl.state
            if (state is JobNode<*>) {
                // A different single node holds the state, so this node is no longer part of it.
                if (state !== this) return
                if (JobImpl.stateUpdater.compareAndSet(jobImpl, state, JobStates.emptyActive)) return
            } else {
                if (state is IncompleteState && state.list != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        val next = this.next
                        if (next is RemovedMarker) return
                        if (next === this) return
                        val nextNode = next as LinkedNode
                        var removed = nextNode._removedRef as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(nextNode)
                            // lazySet only caches the marker, and the compare-and-set below is
                            // what publishes it.
                            LinkedNode.removedRefUpdater.lazySet(nextNode, removed)
                        }
                        if (LinkedNode.nextUpdater.compareAndSet(this, next, removed)) {
                            nextNode.correctPrev(null)
                            return
                        }
                    }
                }
                return
            }
        }
    }

    override val list: JobNodeList? get() = null

}
