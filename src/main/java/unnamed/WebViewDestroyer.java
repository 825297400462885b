/*
 * Destroys the WebView taken from the holder at construction; a later change to the holder's field
 * does not change which view is destroyed.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {
    public final WebViewHolder owner;
    public final WebView webView;

    public WebViewDestroyer(WebViewHolder holder) {
        this.owner = holder;
        this.webView = this.owner.webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.webView.destroy();
    }
}
