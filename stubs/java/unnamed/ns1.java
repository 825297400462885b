package unnamed;

import android.webkit.WebChromeClient;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) WebChromeClient of the ad WebView.
 */
public class ns1 extends WebChromeClient {
    public final dt1 webView;

    public ns1(dt1 webView) {
        this.webView = webView;
    }
}
