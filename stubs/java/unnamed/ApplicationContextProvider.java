package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Stands in for the Mobile Ads SDK's internal provider of the application Context.
 */
public class ApplicationContextProvider implements Provider<Context> {
    public final Context context;

    public ApplicationContextProvider(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }

    @Override
    public Context get() {
        return provideContext();
    }
}
