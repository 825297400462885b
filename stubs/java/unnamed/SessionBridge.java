package unnamed;

import android.webkit.WebView;

/**
 * Stands in for the Open-Measurement ad-session bridge to its WebView.
 */
public class SessionBridge {
    public final WebView webView;
    public long lastUpdateTime;
    public int state;

    public SessionBridge(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
