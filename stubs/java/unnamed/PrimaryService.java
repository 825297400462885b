package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal first part of a CompositeService (only passed along
 * here).
 */
public class PrimaryService {}
