package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Stands in for the Mobile Ads SDK's internal scheduled task base: its executor, scheduler and
 * callback.
 */
public class ScheduledTask<T> {
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final PollingCallback callback;

    public ScheduledTask(ListeningExecutor executor, ScheduledExecutorService scheduler, PollingCallback callback) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.callback = callback;
    }
}
