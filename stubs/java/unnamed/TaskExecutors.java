package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal shared task executors: the primary one runs tasks on
 * the caller's thread, the secondary one on the SDK's background threads.
 */
public final class TaskExecutors {
    public static final TaskExecutor primaryExecutor = Runnable::run;
    public static final TaskExecutor secondaryExecutor = AdExecutors.background::execute;

    private TaskExecutors() {}
}
