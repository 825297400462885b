package unnamed;

/**
 * Stands in for Firebase components' ComponentContainer (obfuscated in the bundled SDK).
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
