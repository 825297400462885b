package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) ad WebView cache (only passed along
 * here).
 */
public class WebViewCache {}
