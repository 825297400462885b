/*
 * Builds the listener set on each get from the provider's ListenerSource and the shared background
 * executor, checking both the executor and the returned set for null.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SetFactory implements Factory {
    public final Provider<ListenerSource> provider;

    public SetFactory(ListenerModule module, Provider<ListenerSource> sourceProvider, Provider<Executor> executorProvider) {
        this.provider = sourceProvider;
    }

    @Override
    public final Object get() {
        ListenerSource source = this.provider.get();
        BackgroundExecutor executor = AdExecutors.background;
        Checks.checkNotNull(executor);
        Set set = ListenerModule.provideListeners(source, executor);
        Checks.checkNotNull(set);
        return set;
    }
}
