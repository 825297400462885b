package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) mutable context wrapper of the ad
 * WebView.
 */
public class AdWebViewContext extends MutableContextWrapper {
    public AdWebViewContext(Context base) {
        super(base);
    }
}
