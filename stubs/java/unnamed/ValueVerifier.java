package unnamed;

/**
 * Stands in for Internal.EnumVerifier of protobuf-lite, as bundled (obfuscated) in the ads SDK, as
 * StorageTypeVerifier implements it.
 */
public interface ValueVerifier {
    boolean isInRange(int number);
}
