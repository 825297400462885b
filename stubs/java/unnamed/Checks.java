// Stands in for Guava's collection helpers (Hashing.smear, CollectPreconditions.checkEntryNotNull)
// and the Mobile Ads SDK's dagger/Guava precondition helpers (checkNotNull, requireNonNull), plus
// the store of the last session id.
package unnamed;

public final class Checks {
    public static String sessionId;

    /** Spreads the bits of a hash code so that nearby codes land in different buckets. */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    public static String saveSessionId(String id) {
        sessionId = checkNotNull(id);
        return id;
    }
}
