package unnamed;

/**
 * Stands in for a message type of protobuf-lite, as bundled (obfuscated) in the ads SDK: its
 * default instance.
 */
public final class yt4 {
    public static final yt4 zzh = new yt4();
}
