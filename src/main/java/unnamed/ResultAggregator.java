/*
 * Collects one connection result per service key and settles a task once every key has reported.
 * The constructor seeds each key with null and counts pending keys; onResult records the status
 * and message and decrements the count.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;

public final class ResultAggregator {

    public final ArrayMap<ServiceKey<?>, String> errorMessages = new ArrayMap<>();
    public final TaskCompleter<Map<ServiceKey<?>, String>> resultTask = new TaskCompleter<>();
    public int pending;
    public boolean hasFailure = false;
    public final ArrayMap<ServiceKey<?>, ConnectionResult> results = new ArrayMap<>();

    public ResultAggregator(Iterable<? extends ServiceApi<?>> apis) {
        for (ServiceApi<?> api : apis) {
            this.results.put(api.key, null);
        }

        // Distinct keys are counted, not APIs, so three APIs that share two keys give a pending
        // count of 2.
        this.pending = this.results.keySet().size();
    }

    public final void onResult(ServiceKey<?> key, ConnectionResult status, String message) {
        this.results.put(key, status);
        this.errorMessages.put(key, message);
        --this.pending;

        if (!status.isSuccess()) {
            this.hasFailure = true;
        }

        // At zero, any recorded failure fails the task with all results; otherwise the task
        // succeeds with the message map.
        if (this.pending == 0) {
            if (this.hasFailure) {
                AvailabilityFailure failure = new AvailabilityFailure(this.results);
                this.resultTask.task.setException(failure);
            } else {
                TaskCompleter resultSource = this.resultTask;
                ArrayMap<ServiceKey<?>, String> messages = this.errorMessages;
                resultSource.task.setResult(messages);
            }

        }
    }

}
