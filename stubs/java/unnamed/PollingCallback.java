package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal polling callback (only passed along here).
 */
public interface PollingCallback {}
