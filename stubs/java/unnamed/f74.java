package unnamed;

/**
 * Stands in for the repeated-field list type of protobuf-lite, as bundled (obfuscated) in the ads
 * SDK; only its name is used.
 */
public interface f74 {
}
