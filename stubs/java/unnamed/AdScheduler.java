package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) scheduler (only passed along here).
 */
public class AdScheduler {}
