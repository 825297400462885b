package unnamed;

/**
 * Stands in for the constructor token of a builder in protobuf-lite, as bundled (obfuscated) in the
 * ads SDK; only its name is used.
 */
public final class BuilderMarker {
}
