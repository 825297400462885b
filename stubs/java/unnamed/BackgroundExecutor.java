package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the Mobile Ads SDK's internal background executor: runs each task on a pooled
 * "AdWorker(background) #n" thread.
 */
public final class BackgroundExecutor implements ListeningExecutor {
    private final ExecutorService pool =
            Executors.newCachedThreadPool(new AdWorkerThreadFactory("background"));

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
