package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal default executor: runs tasks on the caller's thread.
 */
public final class SharedExecutors {
    public static final TaskExecutor defaultExecutor = Runnable::run;

    private SharedExecutors() {}
}
