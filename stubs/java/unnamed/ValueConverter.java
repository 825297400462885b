package unnamed;

/**
 * Stands in for Internal.ListAdapter.Converter of protobuf-lite, as bundled (obfuscated) in the ads
 * SDK.
 */
public interface ValueConverter {
    Object convert(Object value);
}
