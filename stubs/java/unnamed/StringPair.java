package unnamed;

/**
 * Stands in for the two-string parcelable of Play services (base/tasks internals, obfuscated in the
 * app) that PairCreator reads.
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
