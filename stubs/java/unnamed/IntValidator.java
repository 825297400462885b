package unnamed;

/**
 * Stands in for Internal.EnumVerifier of protobuf-lite, as bundled (obfuscated) in the ads SDK, as
 * ValidityChecker implements it.
 */
public interface IntValidator {
    boolean isValid(int number);
}
