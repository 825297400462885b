/*
 * Builds a new AdManager on every get() call from seven inputs. User, configuration, signal source
 * and scheduler come from their providers; context and SDK info come from two providers cast to
 * concrete types; the executor is the shared AdExecutors.background. Nothing is cached, so whether
 * two managers share an input is up to the providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Builds an AdManager, resolving each provider once per get().
 */
public final class AdManagerFactory implements Factory {
  public final Provider<UserContext> userProvider;
  public final Provider<Context> contextProvider;
  public final Provider<AdConfiguration> configurationProvider;
  public final Provider<SdkInfo> sdkInfoProvider;
  public final Provider<DeferredValue<SignalSource>> signalSourceProvider;
  public final Provider<ScheduledExecutorService> schedulerProvider;

  public AdManagerFactory(
      Provider<UserContext> userProvider,
      Provider<Context> contextProvider,
      Provider<AdConfiguration> configurationProvider,
      Provider<SdkInfo> sdkInfoProvider,
      Provider<DeferredValue<SignalSource>> signalSourceProvider,
      Provider<ListeningExecutor> executorProvider,
      Provider<ScheduledExecutorService> schedulerProvider) {
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.sdkInfoProvider = sdkInfoProvider;
    this.signalSourceProvider = signalSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    // Inputs are resolved in this order, and a throwing provider or cast ends get() before any
    // AdManager is built.
    UserContext user = this.userProvider.get();
    // contextProvider must be an ApplicationContextProvider, otherwise get() throws
    // ClassCastException.
    Context context = ((ApplicationContextProvider) this.contextProvider).provideContext();
    AdConfiguration configuration = this.configurationProvider.get();
    // sdkInfoProvider must be an SdkInfoProvider, or this cast throws ClassCastException.
    SdkInfo sdkInfo = ((SdkInfoProvider) this.sdkInfoProvider).provideSdkInfo();
    DeferredValue<SignalSource> signalSource = this.signalSourceProvider.get();
    // The executor always comes from AdExecutors.background, not from a provider. It is passed to
    // Checks.checkNotNull before the AdManager is built.
    ListeningExecutor executor = AdExecutors.background;
    Checks.checkNotNull(executor);
    // The scheduler is taken from its provider on each call, unlike the fixed background executor
    // above.
    ScheduledExecutorService scheduler = this.schedulerProvider.get();
    return new AdManager(user, context, configuration, sdkInfo, signalSource, executor, scheduler);
  }
}
