/*
 * Supplies a new, fully wired AdWebView on each get call. The constructor only stores its thirteen
 * collaborators. get wraps the context and bundles the collaborators into AdWebViewParts. It then
 * builds the view and installs a web view client from SharedParts and an AdWebChromeClient.
 * Network traffic from the calling thread is tagged while the view is being built.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;

public final class WebViewSupplier implements ObjectSupplier {
    public final WebViewTimeouts timeouts;
    public final String userAgent;
    public final Context context;
    public final AdWebViewConfig config;
    public final boolean isPrivate;
    public final WebViewCache cache;
    public final zn1 eventBus;
    public final boolean javascriptEnabled;
    public final NetworkMonitor networkMonitor;
    public final AdThreadPool threadPool;
    public final AdClock clock;
    public final AdScheduler scheduler;
    public final AdCookieManager cookieManager;

    public WebViewSupplier(Context context, AdWebViewConfig config, String userAgent, boolean isPrivate, boolean javascriptEnabled, AdCookieManager cookieManager, NetworkMonitor networkMonitor, zn1 eventBus, AdThreadPool threadPool, WebViewCache cache, WebViewTimeouts timeouts, AdClock clock, AdScheduler scheduler) {
        this.context = context;
        this.config = config;
        this.userAgent = userAgent;
        this.isPrivate = isPrivate;
        this.javascriptEnabled = javascriptEnabled;
        this.cookieManager = cookieManager;
        this.networkMonitor = networkMonitor;
        this.eventBus = eventBus;
        this.threadPool = threadPool;
        this.cache = cache;
        this.timeouts = timeouts;
        this.clock = clock;
        this.scheduler = scheduler;
    }

    @Override
    public final Object get() {
        AdWebView webView;
        try {
            // Traffic from this thread during construction is tagged so it can be told apart in
            // network statistics. The finally block clears the tag even if building throws, so
            // later traffic on the thread is not mislabelled.
            TrafficStats.setThreadStatsTag(264);
            AdWebViewContext wrappedContext = new AdWebViewContext(context);
            AdWebViewParts parts = new AdWebViewParts(wrappedContext, config, userAgent, isPrivate, cookieManager, networkMonitor, eventBus, threadPool, cache, timeouts, clock, scheduler);
            webView = new AdWebView(parts);
            // javascriptEnabled is passed only to the web view client factory and not to
            // AdWebViewParts.
            webView.setWebViewClient(SharedParts.instance.webViewClients.create(webView, timeouts, javascriptEnabled));
            webView.setWebChromeClient(new AdWebChromeClient(webView));
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        return webView;
    }
}
