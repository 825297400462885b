package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal content source (only held here).
 */
public class ContentSource {}
