package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal request spec.
 */
public class RequestSpec {}
