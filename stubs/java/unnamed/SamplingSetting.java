package unnamed;

/**
 * Stands in for the sampling message of protobuf-lite, as bundled (obfuscated) in the ads SDK.
 */
public class SamplingSetting {
}
