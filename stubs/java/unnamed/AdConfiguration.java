package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal ad configuration (only passed along here).
 */
public class AdConfiguration {}
