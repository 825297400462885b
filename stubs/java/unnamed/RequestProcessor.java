package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal processor of an app-open ad request.
 */
public interface RequestProcessor {
    FutureResult process(AppOpenAdRequest request);
}
