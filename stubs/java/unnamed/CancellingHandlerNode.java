// Stands in for kotlinx.coroutines' JobCancellingNode (internal there): a handler node of a job,
// invoked with the cause when the job is cancelled.
package unnamed;

public abstract class CancellingHandlerNode<J> {
    public final J job;

    public CancellingHandlerNode(J job) {
        this.job = job;
    }

    public abstract Object invoke(Object cause);
}
