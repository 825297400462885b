package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal handler of one event key (only used as a map value
 * type here).
 */
public interface KeyedHandler {}
