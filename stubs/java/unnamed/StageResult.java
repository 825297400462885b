package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal result of the previous request stage (only cast
 * here).
 */
public class StageResult {}
