package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal target that request parameters are applied to.
 */
public interface RequestTarget {
    void apply(RequestParams params);
}
