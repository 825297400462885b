package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal ad format info (only passed along here).
 */
public class AdFormatInfo {}
