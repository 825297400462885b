/*
 * Only stores the twelve parts given to its constructor in final fields; AdWebView builds its
 * WebView on the context one.
 */
package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) parts an ad WebView is built with,
 * its context first.
 */
public class AdWebViewParts {
    public final AdWebViewContext context;
    public final AdWebViewConfig config;
    public final String userAgent;
    public final boolean isPrivate;
    public final AdCookieManager cookieManager;
    public final NetworkMonitor networkMonitor;
    public final zn1 eventBus;
    public final AdThreadPool threadPool;
    public final WebViewCache cache;
    public final WebViewTimeouts timeouts;
    public final AdClock clock;
    public final AdScheduler scheduler;

    public AdWebViewParts(AdWebViewContext context, AdWebViewConfig config, String userAgent, boolean isPrivate,
            AdCookieManager cookieManager, NetworkMonitor networkMonitor, zn1 eventBus, AdThreadPool threadPool,
            WebViewCache cache, WebViewTimeouts timeouts, AdClock clock, AdScheduler scheduler) {
        this.context = context;
        this.config = config;
        this.userAgent = userAgent;
        this.isPrivate = isPrivate;
        this.cookieManager = cookieManager;
        this.networkMonitor = networkMonitor;
        this.eventBus = eventBus;
        this.threadPool = threadPool;
        this.cache = cache;
        this.timeouts = timeouts;
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
