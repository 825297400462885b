package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) cookie manager (only passed along
 * here).
 */
public class AdCookieManager {}
