package unnamed;

/**
 * Stands in for an enum verifier of protobuf-lite, as bundled (obfuscated) in the ads SDK,
 * referenced from a message schema.
 */
public final class ItemTypeVerifier {
    public static final ItemTypeVerifier INSTANCE = new ItemTypeVerifier();
}
