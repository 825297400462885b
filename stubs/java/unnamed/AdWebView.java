package unnamed;

import android.webkit.WebView;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) ad WebView, made on the context of its
 * parts.
 */
public class AdWebView extends WebView {
    public final AdWebViewParts parts;

    public AdWebView(AdWebViewParts parts) {
        super(parts.context);
        this.parts = parts;
    }
}
