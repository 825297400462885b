package unnamed;

import java.util.concurrent.Executor;

public final class ConfigProvider implements Supplier2 {
    public final ContextProvider<AdConfig> provider;

    public ConfigProvider(ContextProvider<Executor> executorProvider, ContextProvider<AdConfig> configProvider) {
        this.provider = configProvider;
    }

    @Override
    public final Object get() {
        // The shared background executor must exist before get is called.
        BackgroundExecutor executor = AdExecutors.background;
        Checks.checkNotNull(executor);
        // The config provider must be a ConfigFactory, or the cast fails.
        AdConfig config = ((ConfigFactory) this.provider).get();
        return new ConfigLoader(executor, config);
    }
}
