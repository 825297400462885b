package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal ad WebView host type (only cast here).
 */
public interface AdWebViewHost {}
