package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal event collector (only passed along here).
 */
public class EventCollector {}
