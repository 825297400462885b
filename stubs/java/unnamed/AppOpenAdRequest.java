package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal app-open ad request (only passed along here).
 */
public class AppOpenAdRequest {}
