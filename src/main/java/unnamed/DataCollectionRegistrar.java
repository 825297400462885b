package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class DataCollectionRegistrar implements pu5 {
    public static final pu5 INSTANCE = new DataCollectionRegistrar();

    @Override
    public final Object a(lu5 componentContainer) {
        nv5 component = (nv5) componentContainer;
        ot5 config = component.a(ot5.class);
        Context context = component.a(Context.class);
        n16 publisher = component.a(n16.class);
        Preconditions.checkNotNull(config);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(publisher);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (wt5.c == null) {
            synchronized (wt5.class) {
                if (wt5.c == null) {
                    Bundle bundle = new Bundle(1);
                    if (config.g()) {
                        publisher.b(mt5.class, Runnable::run, eu5.a);
                        bundle.putBoolean("dataCollectionDefaultEnabled", config.f());
                    }
                    wt5.c = new wt5(tx4.g(context, null, null, null, bundle).d);
                }
            }
        }

        return wt5.c;
    }
}
