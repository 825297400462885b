package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal listener paired with an executor (only passed along
 * here).
 */
public interface ExecutionListener {}
