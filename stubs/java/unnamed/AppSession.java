package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal app session (only read here).
 */
public class AppSession {}
