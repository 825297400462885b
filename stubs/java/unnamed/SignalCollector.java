package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal signal collector (only passed along here).
 */
public class SignalCollector {}
