package unnamed;

/**
 * Stands in for a message type of protobuf-lite, as bundled (obfuscated) in the ads SDK: its
 * default instance.
 */
public final class StoredMessage {
    public static final StoredMessage DEFAULT_INSTANCE = new StoredMessage();
}
