package unnamed;

/**
 * Stands in for the builder of ProtoLiteMessage in protobuf-lite, as bundled (obfuscated) in the
 * ads SDK.
 */
public final class ProtoLiteMessageBuilder {
}
