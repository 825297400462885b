// Stands in for Guava's Preconditions.checkPositionIndex (index may be 0 to size, both included)
// and the Mobile Ads SDK's Futures.immediateFuture-like completedResult.
package unnamed;

public final class CommonHelpers {
    public static int checkIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    public static PendingResult completedResult(Object value) {
        PendingResult result = new PendingResult();
        result.set(value);
        return result;
    }
}
