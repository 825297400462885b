package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Stands in for the Mobile Ads SDK's internal provider that holds the Context.
 */
public class ContextHolder implements Provider<Context> {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Context get() {
        return context;
    }
}
