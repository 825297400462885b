package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal pending callback type.
 */
public interface Callback {}
