package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) ad WebView host: the context and parts
 * the ad WebView is built with; e0 counts the hosts made.
 */
public class ht1 {
    public static int e0;
    public final cu1 context;
    public final du1 config;
    public final String userAgent;
    public final boolean isPrivate;
    public final jc4 cookieManager;
    public final f41 networkMonitor;
    public final zn1 eventBus;
    public final sm0 threadPool;
    public final hm0 cache;
    public final iq4 timeouts;
    public final qh3 clock;
    public final th3 scheduler;

    public ht1(cu1 context, du1 config, String userAgent, boolean isPrivate, jc4 cookieManager, f41 networkMonitor,
            zn1 eventBus, sm0 threadPool, hm0 cache, iq4 timeouts, qh3 clock, th3 scheduler) {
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
        e0++;
    }
}
