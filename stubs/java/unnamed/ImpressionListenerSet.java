package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal set of impression listeners (only passed along
 * here).
 */
public class ImpressionListenerSet {}
