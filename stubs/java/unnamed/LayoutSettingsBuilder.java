package unnamed;

/**
 * Stands in for the builder of the layout message (or4) in protobuf-lite, as bundled (obfuscated)
 * in the ads SDK.
 */
public abstract class LayoutSettingsBuilder {
    public abstract or4 build();
}
