// Stands in for kotlinx.coroutines' debug string helpers (internal there): an object's identity
// hash in hex.
package unnamed;

public final class DebugStrings {
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
