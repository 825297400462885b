/*
 * A dependency-injection factory. Each get builds a new ServiceClient from the two executors held
 * in TaskExecutors, a new ContextBinding around the supplied context, and a lazy wrapper over the
 * service provider.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceClientFactory implements Factory<ServiceClient> {
  public final Provider<DeferredService> serviceProvider;
    public final Provider<ContextBinding> contextProvider;

    public ServiceClientFactory(
            Provider<TaskExecutor> firstProvider,
            Provider<TaskExecutor> secondProvider,
            Provider<ContextBinding> contextProvider,
            Provider<DeferredService> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final ServiceClient get() {
        TaskExecutor primary = TaskExecutors.primaryExecutor;
        Utils.requireNonNull(primary);
        TaskExecutor secondary = TaskExecutors.secondaryExecutor;
        Utils.requireNonNull(secondary);
        // The cast requires contextProvider to be a ContextBindingProvider. Its contextSource
        // supplies the Context, which is wrapped in a new ContextBinding rather than taken from
        // the provider's own get.
        Context context = ((ContextBindingProvider) this.contextProvider).contextSource.get();
        ContextBinding binding = new ContextBinding(context);
        // The service provider is not called here; it is only wrapped.
        LazyValue lazyService = LazyFactory.lazy(this.serviceProvider);
        return new ServiceClient(primary, secondary, binding, lazyService);
    }
}
