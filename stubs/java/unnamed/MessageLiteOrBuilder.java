package unnamed;

/**
 * Stands in for a marker interface of protobuf-lite, as bundled (obfuscated) in the ads SDK; only
 * its name is used.
 */
public interface MessageLiteOrBuilder {
}
