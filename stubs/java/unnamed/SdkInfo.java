package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal SDK version info (only passed along here).
 */
public class SdkInfo {}
