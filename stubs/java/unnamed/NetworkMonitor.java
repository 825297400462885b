package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) network monitor (only passed along
 * here).
 */
public class NetworkMonitor {}
