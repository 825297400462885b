package unnamed;

/**
 * Stands in for the builder of the network message (rq4) in protobuf-lite, as bundled (obfuscated)
 * in the ads SDK.
 */
public abstract class DisplaySettingsBuilder {
    public abstract rq4 build();
}
