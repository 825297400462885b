package unnamed;

/**
 * Stands in for Internal.EnumVerifier of protobuf-lite, as bundled (obfuscated) in the ads SDK, as
 * ValidValueChecker implements it.
 */
public interface ValueChecker {
    boolean isValid(int number);
}
