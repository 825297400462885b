package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal key-value store (only passed along here).
 */
public class KeyValueStore {}
