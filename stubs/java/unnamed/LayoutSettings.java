package unnamed;

/**
 * Stands in for a message type of protobuf-lite, as bundled (obfuscated) in the ads SDK: the layout
 * part of ConfigMessage; only its name is used.
 */
public final class LayoutSettings {
}
