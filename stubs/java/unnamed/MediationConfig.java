package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal mediation configuration entry (only passed along
 * here).
 */
public class MediationConfig {}
