package unnamed;

/**
 * Stands in for the empty repeated-field list of protobuf-lite, as bundled (obfuscated) in the ads
 * SDK (s74.h).
 */
public final class s74 implements f74 {
    public static final s74 h = new s74();
}
