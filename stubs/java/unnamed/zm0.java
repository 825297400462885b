package unnamed;

import android.webkit.WebViewClient;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) singleton of shared parts: B is the
 * instance, e its WebView helpers (l gives the WebViewClient of an ad WebView).
 */
public final class zm0 {
    public static final zm0 B = new zm0();
    public final WebViewClients e = new WebViewClients();

    /** Makes the WebViewClient of an ad WebView. */
    public static final class WebViewClients {
        public WebViewClient l(dt1 webView, iq4 timeouts, boolean javascriptEnabled) {
            return new WebViewClient();
        }
    }
}
