package unnamed;

/**
 * Stands in for the builder of the layout message (LayoutSettings) in protobuf-lite, as bundled
 * (obfuscated) in the ads SDK.
 */
public abstract class LayoutSettingsBuilder {
    public abstract LayoutSettings build();
}
