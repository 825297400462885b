package unnamed;

/**
 * Stands in for the builder of the network message (NetworkSettings) in protobuf-lite, as bundled
 * (obfuscated) in the ads SDK.
 */
public abstract class NetworkSettingsBuilder {
    public abstract NetworkSettings build();
}
