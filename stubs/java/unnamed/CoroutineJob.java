// Stands in for kotlinx.coroutines' Job as the bound of unnamed.JobNode's job.
package unnamed;

public interface CoroutineJob {
}
