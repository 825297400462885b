package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal deferred call type.
 */
public interface DeferredCall {}
