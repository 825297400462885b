package unnamed;

import java.util.Map;

public final class ResultAggregator {

    public final KeyedMap<ServiceKey<?>, String> errorMessages = new KeyedMap<>();
    public final ResultSource<Map<ServiceKey<?>, String>> resultTask = new ResultSource<>();
    public int pending;
    public boolean hasFailure = false;
    public final KeyedMap<ServiceKey<?>, ConnectionStatus> results = new KeyedMap<>();

    public ResultAggregator(Iterable<? extends ServiceApi<?>> apis) {
        for (ServiceApi<?> api : apis) {
            this.results.put(api.key, null);
        }

        this.pending = this.results.keySet().size();
    }

    public final void onResult(ServiceKey<?> key, ConnectionStatus status, String message) {
        this.results.put(key, status);
        this.errorMessages.put(key, message);
        --this.pending;

        if (!status.isSuccess()) {
            this.hasFailure = true;
        }

        if (this.pending == 0) {
            if (this.hasFailure) {
                AvailabilityFailure failure = new AvailabilityFailure(this.results);
                this.resultTask.task.fail(failure);
            } else {
                ResultSource resultSource = this.resultTask;
                KeyedMap<ServiceKey<?>, String> messages = this.errorMessages;
                resultSource.task.complete(messages);
            }

        }
    }

}
