// Stands in for Guava's collection helpers (Hashing.smear, CollectPreconditions.checkEntryNotNull).
package unnamed;

public final class Checks2 {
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
}
