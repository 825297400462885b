package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal listener source (only passed along here).
 */
public class ListenerSource {}
