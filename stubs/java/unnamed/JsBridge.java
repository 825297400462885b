package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stands in for the Open-Measurement JS bridge: calls a method of the page's omidBridge with
 * string arguments.
 */
public final class JsBridge {
    private JsBridge() {}

    public static void callMethod(WebView webView, String method, String... args) {
        if (webView == null) {
            return;
        }
        StringBuilder script = new StringBuilder("omidBridge.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append(JSONObject.quote(args[i]));
        }
        webView.evaluateJavascript(script.append(')').toString(), null);
    }
}
