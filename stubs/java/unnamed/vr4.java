package unnamed;

/**
 * Stands in for the builder of ConfigMessage in protobuf-lite, as bundled (obfuscated) in the ads
 * SDK; the constructor argument is an unused token.
 */
public final class vr4 {
    public vr4(Object token) {
    }
}
