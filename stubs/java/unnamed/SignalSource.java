package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal ad-request signal source (only passed along here).
 */
public class SignalSource {}
