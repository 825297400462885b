package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) clock (only passed along here).
 */
public class AdClock {}
