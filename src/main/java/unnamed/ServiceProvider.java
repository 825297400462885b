package unnamed;

import android.content.Context;

public final class ServiceProvider implements Supplier2 {
    public final ContextProvider<Context> contextSupplier;

    public ServiceProvider(ContextProvider<Context> supplierContext) {
        this.contextSupplier = supplierContext;
    }

    @Override
    public final Object get() {
        Context context = ((ContextModule) contextSupplier).context();
        return new SignalsConnectionTask(context);
    }
}
