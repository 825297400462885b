package unnamed;

/**
 * Stands in for the sampling message of protobuf-lite, as bundled (obfuscated) in the ads SDK;
 * ConfigMessage.setSampling takes it as a cr4.
 */
public class SamplingSetting extends cr4 {
}
