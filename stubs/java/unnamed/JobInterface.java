// Stands in for kotlinx.coroutines' DisposableHandle as unnamed.JobNode implements it: takes the
// node out of its job.
package unnamed;

public interface JobInterface {
    void cancelChildren();
}
