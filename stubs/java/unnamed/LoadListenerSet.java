package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal set of ad load listeners (only passed along here).
 */
public class LoadListenerSet {}
