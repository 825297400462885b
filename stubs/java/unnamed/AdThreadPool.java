package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) thread pool (only passed along here).
 */
public class AdThreadPool {}
