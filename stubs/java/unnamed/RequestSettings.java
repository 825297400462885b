package unnamed;

import java.util.List;

/**
 * Stands in for the Mobile Ads SDK's RequestConfiguration as it is constructed inside the SDK
 * (child-directed tag, under-age tag, max content rating, test device ids).
 */
public final class RequestSettings {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String maxContentRating;
    public final List<String> testDeviceIds;

    public RequestSettings(int childDirectedTag, int underAgeTag, String maxContentRating, List<String> testDeviceIds) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.maxContentRating = maxContentRating;
        this.testDeviceIds = testDeviceIds;
    }
}
