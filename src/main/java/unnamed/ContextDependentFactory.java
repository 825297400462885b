/*
 * Wraps the Context from its provider in a new ContextDependency on each get.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextDependentFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextDependentFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The provider must be a ContextModule, or this cast fails.
        Context context = ((ContextModule) this.contextProvider).getContext();
        return new ContextDependency(context);
    }
}
