/*
 * Only stores its sixteen constructor arguments in final fields of the same names; it reads,
 * checks and combines none of them.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for the Mobile Ads SDK's internal ad component that CompositeFactory builds from its
 * parts.
 */
public class CompositeComponent {
    public final ClickListenerSet clickListeners;
    public final ImpressionListenerSet impressionListeners;
    public final LoadListenerSet loadListeners;
    public final AppEventListenerSet appEventListeners;
    public final VideoListenerSet videoListeners;
    public final Executor executor;
    public final AdMetadataSource adMetadataSource;
    public final WebViewHolder webViewHolder;
    public final TimeSource timeSource;
    public final DeviceStatus deviceStatus;
    public final AdConfiguration configuration;
    public final ReportingListenerSet reportingListeners;
    public final SignalCollector signalCollector;
    public final AdTagParser tagParser;
    public final EventCollector eventCollector;
    public final AdFormatInfo formatInfo;

    public CompositeComponent(ClickListenerSet clickListeners, ImpressionListenerSet impressionListeners,
            LoadListenerSet loadListeners, AppEventListenerSet appEventListeners, VideoListenerSet videoListeners,
            Executor executor, AdMetadataSource adMetadataSource, WebViewHolder webViewHolder, TimeSource timeSource,
            DeviceStatus deviceStatus, AdConfiguration configuration, ReportingListenerSet reportingListeners,
            SignalCollector signalCollector, AdTagParser tagParser, EventCollector eventCollector,
            AdFormatInfo formatInfo) {
        this.clickListeners = clickListeners;
        this.impressionListeners = impressionListeners;
        this.loadListeners = loadListeners;
        this.appEventListeners = appEventListeners;
        this.videoListeners = videoListeners;
        this.executor = executor;
        this.adMetadataSource = adMetadataSource;
        this.webViewHolder = webViewHolder;
        this.timeSource = timeSource;
        this.deviceStatus = deviceStatus;
        this.configuration = configuration;
        this.reportingListeners = reportingListeners;
        this.signalCollector = signalCollector;
        this.tagParser = tagParser;
        this.eventCollector = eventCollector;
        this.formatInfo = formatInfo;
    }
}
