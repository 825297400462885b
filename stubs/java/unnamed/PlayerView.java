package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal video player view type.
 */
public interface PlayerView {}
