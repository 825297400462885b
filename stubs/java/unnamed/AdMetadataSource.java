package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal ad metadata source (only passed along here).
 */
public class AdMetadataSource {}
