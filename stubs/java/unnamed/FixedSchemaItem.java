package unnamed;

/**
 * Stands in for a message type of protobuf-lite, as bundled (obfuscated) in the ads SDK: its
 * default instance.
 */
public final class FixedSchemaItem {
    public static final FixedSchemaItem DEFAULT_INSTANCE = new FixedSchemaItem();
}
