package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal set of ad click listeners (only passed along here).
 */
public class ClickListenerSet {}
