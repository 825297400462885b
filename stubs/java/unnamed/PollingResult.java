package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal polling result (only a type argument here).
 */
public class PollingResult {}
