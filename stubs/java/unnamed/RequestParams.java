package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the Mobile Ads SDK's internal request parameters (the members the ads-SDK files
 * use), also the Ad Manager request built from a RequestParamsBuilder (BannerAdHelper).
 */
public class RequestParams {
    public final Map<String, String> values = new HashMap<>();
    public final Set<String> testDevices = new HashSet<>();

    public RequestParams() {
    }

    public RequestParams(RequestParamsBuilder builder) {
        testDevices.addAll(builder.testDevices);
    }
}
