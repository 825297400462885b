package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * Applies the "height" value of an event to a {@link HeightWebView}, requesting
 * a layout when it changed.
 */
public final class WebViewHeightListener implements EventListener {
    public final HeightWebView webView;

    public WebViewHeightListener(final HeightWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onEvent(Object event, Map args) {
        AdWebViewHost host = (AdWebViewHost) event;
        if(args == null) {
            return;
        }
        final String stringHeight = (String) args.get("height");

        // height should be set
        if(TextUtils.isEmpty(stringHeight)) {
            return;
        }

        // parse the height
        try {
            final int height = Integer.parseInt(stringHeight);
            synchronized (webView) {
                // if the height changed, store it as the content height of the webview
                if (webView.contentHeight != height) {
                    // set a new height
                    webView.contentHeight = height;
                    // request a new layout
                    webView.requestLayout();
                }
            }
        } catch (final Exception e) {
            // a malformed height is logged and ignored
            AdLog.logWarning("Exception occurred while getting webview content height", e);
        }
    }
}
