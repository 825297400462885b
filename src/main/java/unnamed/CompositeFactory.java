/*
 * Turns a fixed set of dependency providers into a CompositeComponent. The constructor only
 * records the providers. get() asks each one for a value in field order and passes the sixteen
 * results by position to the component's constructor. No value is kept between calls, so whether
 * two components share a listener set, an executor or a collector depends on the providers alone.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds a CompositeComponent from sixteen providers. Only the providers are stored, and every
 * get() resolves each of them again.
 */
public final class CompositeFactory implements Factory {
  /**
   * The five listener-set providers fill the component's first five constructor arguments, in the
   * order they are declared here.
   */
  public final Provider<ClickListenerSet> clickListenersProvider;
  public final Provider<ImpressionListenerSet> impressionListenersProvider;
  public final Provider<LoadListenerSet> loadListenersProvider;
  public final Provider<AppEventListenerSet> appEventListenersProvider;
  public final Provider<VideoListenerSet> videoListenersProvider;
  /**
   * Unlike AdManagerFactory and ProviderFactory, which always use AdExecutors.background, this
   * factory takes its executor from a provider.
   */
  public final Provider<Executor> executorProvider;
  public final Provider<AdMetadataSource> adMetadataSourceProvider;
  public final Provider<WebViewHolder> webViewHolderProvider;
  public final Provider<TimeSource> timeSourceProvider;
  public final Provider<DeviceStatus> deviceStatusProvider;
  public final Provider<AdConfiguration> configurationProvider;
  public final Provider<ReportingListenerSet> reportingListenersProvider;
  public final Provider<SignalCollector> signalCollectorProvider;
  public final Provider<AdTagParser> tagParserProvider;
  public final Provider<EventCollector> eventCollectorProvider;
  public final Provider<AdFormatInfo> formatInfoProvider;

  /**
   * No argument is checked. A null provider is stored as it is and only fails, with a
   * NullPointerException, when get() reaches it.
   */
  public CompositeFactory(
      Provider<ClickListenerSet> clickListenersProvider,
      Provider<ImpressionListenerSet> impressionListenersProvider,
      Provider<LoadListenerSet> loadListenersProvider,
      Provider<AppEventListenerSet> appEventListenersProvider,
      Provider<VideoListenerSet> videoListenersProvider,
      Provider<Executor> executorProvider,
      Provider<AdMetadataSource> adMetadataSourceProvider,
      Provider<WebViewHolder> webViewHolderProvider,
      Provider<TimeSource> timeSourceProvider,
      Provider<DeviceStatus> deviceStatusProvider,
      Provider<AdConfiguration> configurationProvider,
      Provider<ReportingListenerSet> reportingListenersProvider,
      Provider<SignalCollector> signalCollectorProvider,
      Provider<AdTagParser> tagParserProvider,
      Provider<EventCollector> eventCollectorProvider,
      Provider<AdFormatInfo> formatInfoProvider) {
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

  /**
   * The return type is Object because Factory is implemented without a type argument, so callers
   * must cast the result to CompositeComponent.
   */
  @Override
  public final Object get() {
    // The get() calls run in argument order and must line up with the CompositeComponent
    // constructor's parameters. If any provider throws, the exception leaves get() and no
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
