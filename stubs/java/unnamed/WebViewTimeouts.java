package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) ad WebView timeouts (only passed along
 * here).
 */
public class WebViewTimeouts {}
