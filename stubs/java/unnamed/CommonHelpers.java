package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal future helpers (Guava Futures shape).
 */
public final class CommonHelpers {
    private CommonHelpers() {}

    public static PendingResult completedResult(Object value) {
        PendingResult result = new PendingResult();
        result.set(value);
        return result;
    }
}
