package unnamed;

import android.content.Context;

public final class ProviderFactory2 implements Supplier2<ServiceClient> {
  public final ContextProvider<DeferredService> ruProvider;
    public final ContextProvider<ContextBinding> contextProvider;

    public ProviderFactory2(
            ContextProvider<TaskExecutor> firstProvider,
            ContextProvider<TaskExecutor> secondProvider,
            ContextProvider<ContextBinding> contextProvider,
            ContextProvider<DeferredService> ruProvider) {
        this.contextProvider = contextProvider;
        this.ruProvider = ruProvider;
    }

    @Override
    public final ServiceClient get() {
        TaskExecutor primary = TaskExecutors.primaryExecutor;
        Utils.requireNonNull(primary);
        TaskExecutor secondary = TaskExecutors.secondaryExecutor;
        Utils.requireNonNull(secondary);
        Context context = ((ContextBindingProvider) this.contextProvider).contextSource.get();
        ContextBinding binding = new ContextBinding(context);
        LazyValue lazyService = LazyFactory.lazy(this.ruProvider);
        return new ServiceClient(primary, secondary, binding, lazyService);
    }
}
