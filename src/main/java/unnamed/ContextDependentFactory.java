package unnamed;

import android.content.Context;

public final class ContextDependentFactory implements Supplier2 {
    public final ContextProvider<Context> contextProvider;

    public ContextDependentFactory(ContextProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The provider must be a ContextModule. Each get builds a new ContextDependency.
        Context context = ((ContextModule) this.contextProvider).getContext();
        return new ContextDependency(context);
    }
}
