package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for the ListeningExecutorService (Guava, shaded in the Mobile Ads SDK) that the SDK's
 * background executor is.
 */
public interface ListeningExecutor extends Executor {}
