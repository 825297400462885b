// Stands in for kotlinx.coroutines' Job as the job type of unnamed.InvokeOnCancelling.
package unnamed;

public interface JobHandle {
}
