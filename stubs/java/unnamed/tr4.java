package unnamed;

/**
 * Stands in for an enum verifier of protobuf-lite, as bundled (obfuscated) in the ads SDK,
 * referenced from a message schema (tr4.a).
 */
public final class tr4 {
    public static final tr4 a = new tr4();
}
