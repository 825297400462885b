package unnamed;

import android.webkit.WebChromeClient;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) WebChromeClient of the ad WebView.
 */
public class AdWebChromeClient extends WebChromeClient {
    public final AdWebView webView;

    public AdWebChromeClient(AdWebView webView) {
        this.webView = webView;
    }
}
