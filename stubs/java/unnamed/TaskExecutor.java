package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for the Mobile Ads SDK's internal task executor type.
 */
public interface TaskExecutor extends Executor {}
