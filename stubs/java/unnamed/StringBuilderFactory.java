// Stands in for the string-concatenation helper the compiler outlined (a StringBuilder started
// with a first piece).
package unnamed;

public final class StringBuilderFactory {
    public static StringBuilder create(String first) {
        return new StringBuilder(first);
    }
}
