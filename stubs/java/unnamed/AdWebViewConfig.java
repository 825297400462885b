package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) ad WebView config (only passed along
 * here).
 */
public class AdWebViewConfig {}
