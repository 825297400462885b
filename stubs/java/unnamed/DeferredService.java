package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal service created lazily (only passed along here).
 */
public class DeferredService {}
