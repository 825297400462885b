package unnamed;

import android.webkit.WebViewClient;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) singleton of shared parts: instance is
 * the one, webViewClients its WebView helpers (create gives the WebViewClient of an ad WebView).
 */
public final class SharedParts {
    public static final SharedParts instance = new SharedParts();
    public final WebViewClients webViewClients = new WebViewClients();

    /** Makes the WebViewClient of an ad WebView. */
    public static final class WebViewClients {
        public WebViewClient create(AdWebView webView, WebViewTimeouts timeouts, boolean javascriptEnabled) {
            return new WebViewClient();
        }
    }
}
