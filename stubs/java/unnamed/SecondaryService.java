package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal second part of a CompositeService (only passed along
 * here).
 */
public class SecondaryService {}
