package unnamed;

import android.content.Context;

public final class ProviderFactory2 implements Factory<ServiceClient> {
  public final Provider<DeferredService> ruProvider;
    public final Provider<ContextBinding> contextProvider;

    public ProviderFactory2(
            Provider<TaskExecutor> firstProvider,
            Provider<TaskExecutor> secondProvider,
            Provider<ContextBinding> contextProvider,
            Provider<DeferredService> ruProvider) {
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
