package unnamed;

import android.content.Context;

/**
 * Stands in for the Mobile Ads SDK's internal object built from the Context by
 * ContextDependentFactory.
 */
public class ContextDependency {
    public final Context context;

    public ContextDependency(Context context) {
        this.context = context;
    }
}
