package unnamed;

/**
 * Stands in for a message type of protobuf-lite, as bundled (obfuscated) in the ads SDK: its
 * default instance.
 */
public final class ProtoConfigMessage {
    public static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
}
