package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal ad size spec (only passed along here).
 */
public class AdSizeSpec {}
