package unnamed;

import android.content.Context;

public final class ServiceProvider implements Factory {
    public final Provider<Context> contextSupplier;

    public ServiceProvider(Provider<Context> supplierContext) {
        this.contextSupplier = supplierContext;
    }

    @Override
    public final Object get() {
        Context context = ((ContextModule) contextSupplier).context();
        return new SignalsConnectionTask(context);
    }
}
