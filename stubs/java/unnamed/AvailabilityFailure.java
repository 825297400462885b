package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;

/** Stands in for AvailabilityException of play-services-base: the per-API results. */
public final class AvailabilityFailure extends Exception {
    public final Map<ServiceKey<?>, ConnectionResult> results;

    public AvailabilityFailure(Map<ServiceKey<?>, ConnectionResult> results) {
        this.results = results;
    }
}
