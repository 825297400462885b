package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the Mobile Ads SDK's Ad Manager request builder (AdManagerAdRequest.Builder) with
 * its test-device set.
 */
public final class RequestParamsBuilder {
    public final Set<String> testDevices = new HashSet<>();
}
