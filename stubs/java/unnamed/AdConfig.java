package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal ad config (only passed along here).
 */
public class AdConfig {}
