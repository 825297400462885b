package unnamed;

/**
 * Stands in for a message type of protobuf-lite, as bundled (obfuscated) in the ads SDK: its
 * default instance.
 */
public final class ProtoRecord {
    public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
}
