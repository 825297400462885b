package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal listener that SchedulerProvider binds to an
 * executor.
 */
public interface ListenerTarget {}
