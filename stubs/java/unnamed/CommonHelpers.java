// Stands in for the Mobile Ads SDK's Futures.immediateFuture-like completedResult.
package unnamed;

public final class CommonHelpers {
    public static PendingResult completedResult(Object value) {
        PendingResult result = new PendingResult();
        result.set(value);
        return result;
    }
}
