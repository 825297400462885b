package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal event handler (only passed along here).
 */
public interface EventHandler {}
