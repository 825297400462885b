package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal ad tag parser (only passed along here).
 */
public class AdTagParser {}
