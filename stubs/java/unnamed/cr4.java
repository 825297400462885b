package unnamed;

/**
 * Stands in for a message type of protobuf-lite, as bundled (obfuscated) in the ads SDK;
 * SamplingSetting is passed where it is expected.
 */
public class cr4 {
}
