package unnamed;

/**
 * Stands in for the Open-Measurement manager factory (only constructed here).
 */
public class ManagerFactory {}
