package unnamed;

import java.util.Random;

/**
 * Stands in for the Mobile Ads SDK's internal string helpers and shared Random (the members the
 * ads-SDK files call; the app's own StringBuilderFactory members are added by its screens'
 * helpers).
 */
public final class StringBuilderFactory {
    public static final StringBuilderFactory instance = new StringBuilderFactory();
    public final Random random = new Random();

    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
