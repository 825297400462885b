package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Stands in for the availability cache of Play services (base/tasks internals, obfuscated in the
 * app): asks basement's GoogleApiAvailabilityLight (0 = available).
 */
public final class StatusChecker {
    public final Context context;

    public StatusChecker(Context context) {
        this.context = context;
    }

    public int checkStatus(Object clientInfo, ServiceApi.Key key) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
    }
}
