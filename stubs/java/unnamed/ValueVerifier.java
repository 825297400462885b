package unnamed;

/**
 * Stands in for Internal.EnumVerifier of protobuf-lite, as bundled (obfuscated) in the ads SDK, as
 * InMemoryCachePolicy implements it.
 */
public interface ValueVerifier {
    boolean isInMemory(int number);
}
