package unnamed;

/**
 * Stands in for the builder of SmallMessage in protobuf-lite, as bundled (obfuscated) in the ads
 * SDK.
 */
public final class SmallMessageBuilder {
}
