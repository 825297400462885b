package unnamed;

/**
 * Stands in for a message type of protobuf-lite, as bundled (obfuscated) in the ads SDK: its
 * default instance.
 */
public final class GeneralSettings {
    public static final GeneralSettings DEFAULT_INSTANCE = new GeneralSettings();
}
