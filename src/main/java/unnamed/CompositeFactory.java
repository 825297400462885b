package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a CompositeComponent from sixteen providers. Only the providers are stored, and every
 * create() resolves each of them again.
 */
public final class CompositeFactory implements Supplier2 {
  public final ContextProvider<ClickListenerSet> clickListenersProvider;
  public final ContextProvider<ImpressionListenerSet> impressionListenersProvider;
  public final ContextProvider<LoadListenerSet> loadListenersProvider;
  public final ContextProvider<AppEventListenerSet> appEventListenersProvider;
  public final ContextProvider<VideoListenerSet> videoListenersProvider;
  public final ContextProvider<Executor> executorProvider;
  public final ContextProvider<AdMetadataSource> adMetadataSourceProvider;
  public final ContextProvider<WebViewHolder> webViewHolderProvider;
  public final ContextProvider<TimeSource> timeSourceProvider;
  public final ContextProvider<DeviceStatus> deviceStatusProvider;
  public final ContextProvider<AdConfiguration> configurationProvider;
  public final ContextProvider<ReportingListenerSet> reportingListenersProvider;
  public final ContextProvider<SignalCollector> signalCollectorProvider;
  public final ContextProvider<AdTagParser> tagParserProvider;
  public final ContextProvider<EventCollector> eventCollectorProvider;
  public final ContextProvider<AdFormatInfo> formatInfoProvider;

  public CompositeFactory(
      ContextProvider<ClickListenerSet> clickListenersProvider,
      ContextProvider<ImpressionListenerSet> impressionListenersProvider,
      ContextProvider<LoadListenerSet> loadListenersProvider,
      ContextProvider<AppEventListenerSet> appEventListenersProvider,
      ContextProvider<VideoListenerSet> videoListenersProvider,
      ContextProvider<Executor> executorProvider,
      ContextProvider<AdMetadataSource> adMetadataSourceProvider,
      ContextProvider<WebViewHolder> webViewHolderProvider,
      ContextProvider<TimeSource> timeSourceProvider,
      ContextProvider<DeviceStatus> deviceStatusProvider,
      ContextProvider<AdConfiguration> configurationProvider,
      ContextProvider<ReportingListenerSet> reportingListenersProvider,
      ContextProvider<SignalCollector> signalCollectorProvider,
      ContextProvider<AdTagParser> tagParserProvider,
      ContextProvider<EventCollector> eventCollectorProvider,
      ContextProvider<AdFormatInfo> formatInfoProvider) {
    this.clickListenersProvider = clickListenersProvider;
    this.impressionListenersProvider = impressionListenersProvider;
    this.loadListenersProvider = loadListenersProvider;
    this.appEventListenersProvider = appEventListenersProvider;
    this.videoListenersProvider = videoListenersProvider;
    this.executorProvider = executorProvider;
    this.adMetadataSourceProvider = adMetadataSourceProvider;
    this.webViewHolderProvider = webViewHolderProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.deviceStatusProvider = deviceStatusProvider;
    this.configurationProvider = configurationProvider;
    this.reportingListenersProvider = reportingListenersProvider;
    this.signalCollectorProvider = signalCollectorProvider;
    this.tagParserProvider = tagParserProvider;
    this.eventCollectorProvider = eventCollectorProvider;
    this.formatInfoProvider = formatInfoProvider;
  }

  @Override
  public final Object create() {
    // The get() calls run in argument order and must line up with the CompositeComponent
    // constructor's parameters. If any provider throws, the exception leaves create() and no
    // component is returned.
    return new CompositeComponent(
        this.clickListenersProvider.get(),
        this.impressionListenersProvider.get(),
        this.loadListenersProvider.get(),
        this.appEventListenersProvider.get(),
        this.videoListenersProvider.get(),
        this.executorProvider.get(),
        this.adMetadataSourceProvider.get(),
        this.webViewHolderProvider.get(),
        this.timeSourceProvider.get(),
        this.deviceStatusProvider.get(),
        this.configurationProvider.get(),
        this.reportingListenersProvider.get(),
        this.signalCollectorProvider.get(),
        this.tagParserProvider.get(),
        this.eventCollectorProvider.get(),
        this.formatInfoProvider.get());
  }
}
