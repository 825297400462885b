/*
 * Creates a new SignalsConnectionTask on each call, using the context from the provider, which
 * must be a ContextModule because it is cast to one.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceProvider implements Factory {
    public final Provider<Context> contextProvider;

    public ServiceProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextModule) contextProvider).context();
        return new SignalsConnectionTask(context);
    }
}
