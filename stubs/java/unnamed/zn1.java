package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) event bus (only passed along here).
 */
public class zn1 {}
