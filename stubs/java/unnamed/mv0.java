// Stands in for the obfuscated precondition helper (Guava's Preconditions as bundled in the ads SDK).
package unnamed;

public final class mv0 {
    public static <T> T w(T reference, String template, Object arg) {
        if (reference == null) {
            throw new NullPointerException(String.format(template, arg));
        }
        return reference;
    }
}
