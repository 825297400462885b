package unnamed;

import android.content.Context;

/**
 * Stands in for the Mobile Ads SDK's internal provider of a ContextBinding built from a Context
 * source.
 */
public class ContextBindingProvider implements ContextProvider<ContextBinding> {
    public final ContextProvider<Context> contextSource;

    public ContextBindingProvider(ContextProvider<Context> contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public ContextBinding get() {
        return new ContextBinding(contextSource.get());
    }
}
