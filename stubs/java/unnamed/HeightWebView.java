package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stands in for the Mobile Ads SDK's internal ad WebView that keeps its content height.
 */
public class HeightWebView extends WebView {
    public int contentHeight;

    public HeightWebView(Context context) {
        super(context);
    }
}
