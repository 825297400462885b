package unnamed;

import android.webkit.WebView;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) ad WebView, made on its host's context.
 */
public class dt1 extends WebView {
    public final ht1 host;

    public dt1(ht1 host) {
        super(host.context);
        this.host = host;
    }
}
