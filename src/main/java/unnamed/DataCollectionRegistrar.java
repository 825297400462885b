/*
 * Builds the shared AnalyticsConnectorImpl when the component container asks for one. It fetches
 * the FirebaseApp, Context and Subscriber and checks each for null. It then creates the singleton
 * lazily with double-checked locking, so every call returns the same instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class DataCollectionRegistrar implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new DataCollectionRegistrar();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        FirebaseApp app = componentContainer.get(FirebaseApp.class);
        Context context = componentContainer.get(Context.class);
        Subscriber subscriber = componentContainer.get(Subscriber.class);
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (AnalyticsConnectorImpl.instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                // The second check inside the class lock means two threads that both pass the
                // first check still create only one connector.
                if (AnalyticsConnectorImpl.instance == null) {
                    Bundle bundle = new Bundle(1);
                    // Only the default app subscribes to data collection default changes, handled
                    // inline, and puts its current flag in the bundle; other apps pass an empty
                    // bundle.
                    if (app.isDefaultApp()) {
                        subscriber.subscribe(DataCollectionDefaultChange.class, Runnable::run, DataCollectionChangeHandler.INSTANCE);
                        bundle.putBoolean("dataCollectionDefaultEnabled", app.isDataCollectionDefaultEnabled());
                    }
                    AnalyticsConnectorImpl.instance = new AnalyticsConnectorImpl(MeasurementClient.getInstance(context, null, null, null, bundle).sdk);
                }
            }
        }

        return AnalyticsConnectorImpl.instance;
    }
}
