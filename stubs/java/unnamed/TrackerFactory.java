package unnamed;

/**
 * Stands in for the Open-Measurement tracker factory (only constructed here).
 */
public class TrackerFactory {}
