package unnamed;

/**
 * Stands in for an enum verifier of protobuf-lite, as bundled (obfuscated) in the ads SDK,
 * referenced from ConfigMessage's schema.
 */
public final class ConfigFieldVerifier {
    public static final ConfigFieldVerifier INSTANCE = new ConfigFieldVerifier();
}
