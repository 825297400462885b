package unnamed;

import android.content.Context;
import android.net.TrafficStats;

public final class WebViewSupplier implements cs3 {
    public final iq4 timeouts;
    public final String userAgent;
    public final Context context;
    public final du1 config;
    public final boolean isPrivate;
    public final hm0 cache;
    public final zn1 eventBus;
    public final boolean javascriptEnabled;
    public final f41 networkMonitor;
    public final sm0 threadPool;
    public final qh3 clock;
    public final th3 scheduler;
    public final jc4 cookieManager;

    public WebViewSupplier(Context context, du1 config, String userAgent, boolean isPrivate, boolean javascriptEnabled, jc4 cookieManager, f41 networkMonitor, zn1 eventBus, sm0 threadPool, hm0 cache, iq4 timeouts, qh3 clock, th3 scheduler) {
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
    public final Object zza() {
        Context context = this.context;
        du1 config = this.config;
        String userAgent = this.userAgent;
        boolean isPrivate = this.isPrivate;
        boolean javascriptEnabled = this.javascriptEnabled;
        jc4 cookieManager = this.cookieManager;
        f41 networkMonitor = this.networkMonitor;
        zn1 eventBus = this.eventBus;
        sm0 threadPool = this.threadPool;
        hm0 cache = this.cache;
        iq4 timeouts = this.timeouts;
        qh3 clock = this.clock;
        th3 scheduler = this.scheduler;

        dt1 webView;
        try {
            TrafficStats.setThreadStatsTag(264);
            int ignored = ht1.e0;
            cu1 wrappedContext = new cu1(context);
            ht1 webViewHost = new ht1(wrappedContext, config, userAgent, isPrivate, cookieManager, networkMonitor, eventBus, threadPool, cache, timeouts, clock, scheduler);
            webView = new dt1(webViewHost);
            webView.setWebViewClient(zm0.B.e.l(webView, timeouts, javascriptEnabled));
            webView.setWebChromeClient(new ns1(webView));
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        return webView;
    }
}
