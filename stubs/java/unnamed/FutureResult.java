package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal future result of a request stage.
 */
public class FutureResult extends PendingResult {}
