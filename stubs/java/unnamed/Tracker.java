package unnamed;

/**
 * Stands in for the Open-Measurement tracker (only a field type here).
 */
public class Tracker {}
