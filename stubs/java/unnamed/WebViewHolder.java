package unnamed;

import android.webkit.WebView;

/**
 * Stands in for the Mobile Ads SDK's internal holder of the ad WebView.
 */
public class WebViewHolder {
    public WebView webView;
}
