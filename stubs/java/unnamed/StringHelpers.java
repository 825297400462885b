// Stands in for the string-building helpers the compiler outlined: append pieces to a builder.
package unnamed;

public final class StringHelpers {
    public static StringBuilder appendAll(StringBuilder builder, String... pieces) {
        for (String piece : pieces) {
            builder.append(piece);
        }
        return builder;
    }

    public static String appendAllAndBuild(StringBuilder builder, String... pieces) {
        return appendAll(builder, pieces).toString();
    }
}
