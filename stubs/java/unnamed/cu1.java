package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) mutable context wrapper of the ad
 * WebView.
 */
public class cu1 extends MutableContextWrapper {
    public cu1(Context base) {
        super(base);
    }
}
