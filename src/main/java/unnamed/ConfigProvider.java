/*
 * Builds a new ConfigLoader on each get from the shared background executor and the AdConfig
 * produced by the config provider.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ConfigProvider implements Factory {
    public final Provider<AdConfig> provider;

    public ConfigProvider(Provider<Executor> executorProvider, Provider<AdConfig> configProvider) {
        this.provider = configProvider;
    }

    @Override
    public final Object get() {
        BackgroundExecutor executor = AdExecutors.background;
        Checks.checkNotNull(executor);
        // The provider must be a ConfigFactory, or this cast throws ClassCastException.
        AdConfig config = ((ConfigFactory) this.provider).get();
        return new ConfigLoader(executor, config);
    }
}
