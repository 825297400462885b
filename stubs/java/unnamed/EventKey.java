package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal event key (only used as a map key type here).
 */
public class EventKey {}
