package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Stands in for the Mobile Ads SDK's internal provider of a ContextBinding built from a Context
 * source.
 */
public class ContextBindingProvider implements Provider<ContextBinding> {
    public final Provider<Context> contextSource;

    public ContextBindingProvider(Provider<Context> contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public ContextBinding get() {
        return new ContextBinding(contextSource.get());
    }
}
