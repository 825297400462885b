// Stands in for the string-concatenation helper the compiler outlined (a StringBuilder started
// with a first piece, or pieces appended to a given builder), and the Mobile Ads SDK's shared Random.
package unnamed;

import java.util.Random;

public final class StringBuilderFactory {
    public static final StringBuilderFactory instance = new StringBuilderFactory();
    public final Random random = new Random();

    public static StringBuilder create(String first) {
        return new StringBuilder(first);
    }

    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
