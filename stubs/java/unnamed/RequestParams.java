package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Mobile Ads SDK's internal request parameters (the members the ads-SDK files
 * use).
 */
public class RequestParams {
    public final Map<String, String> values = new HashMap<>();
}
