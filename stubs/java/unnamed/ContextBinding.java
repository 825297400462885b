package unnamed;

import android.content.Context;

/**
 * Stands in for the Mobile Ads SDK's internal holder of the Context a service client binds with.
 */
public class ContextBinding {
    public final Context context;

    public ContextBinding(Context context) {
        this.context = context;
    }
}
