package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Stands in for the Mobile Ads SDK's internal dagger module that provides the Context.
 */
public class ContextModule implements Provider<Context> {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Context context() {
        return context;
    }

    @Override
    public Context get() {
        return context;
    }
}
