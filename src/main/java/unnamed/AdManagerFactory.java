package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds an AdManager, resolving each provider once per create().
 */
public final class AdManagerFactory implements Supplier2 {
  public final ContextProvider<UserContext> userProvider;
  public final ContextProvider<Context> contextProvider;
  public final ContextProvider<AdConfiguration> configurationProvider;
  public final ContextProvider<SdkInfo> sdkInfoProvider;
  public final ContextProvider<DeferredValue<SignalSource>> signalSourceProvider;
  public final ContextProvider<ScheduledExecutorService> schedulerProvider;

  public AdManagerFactory(
      ContextProvider<UserContext> userProvider,
      ContextProvider<Context> contextProvider,
      ContextProvider<AdConfiguration> configurationProvider,
      ContextProvider<SdkInfo> sdkInfoProvider,
      ContextProvider<DeferredValue<SignalSource>> signalSourceProvider,
      ContextProvider<ListeningExecutor> executorProvider,
      ContextProvider<ScheduledExecutorService> schedulerProvider) {
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.sdkInfoProvider = sdkInfoProvider;
    this.signalSourceProvider = signalSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object create() {
    UserContext user = this.userProvider.get();
    // contextProvider must be an ApplicationContextProvider, otherwise create() throws
    // ClassCastException.
    Context context = ((ApplicationContextProvider) this.contextProvider).provideContext();
    AdConfiguration configuration = this.configurationProvider.get();
    // sdkInfoProvider must be an SdkInfoProvider, otherwise this cast throws too.
    SdkInfo sdkInfo = ((SdkInfoProvider) this.sdkInfoProvider).provideSdkInfo();
    DeferredValue<SignalSource> signalSource = this.signalSourceProvider.get();
    // The executor always comes from AdExecutors.background, not from a provider. It is passed to
    // Checks.checkNotNull before the AdManager is built.
    ListeningExecutor executor = AdExecutors.background;
    Checks.checkNotNull(executor);
    ScheduledExecutorService scheduler = this.schedulerProvider.get();
    return new AdManager(user, context, configuration, sdkInfo, signalSource, executor, scheduler);
  }
}
