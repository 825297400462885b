package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal per-user request context (only passed along here).
 */
public class UserContext {}
