package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal set of reporting listeners (only passed along here).
 */
public class ReportingListenerSet {}
