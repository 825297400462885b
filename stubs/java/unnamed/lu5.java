package unnamed;

/**
 * Stands in for Firebase components' ComponentContainer (obfuscated in the bundled SDK).
 */
public interface lu5 {
    <T> T a(Class<T> type);
}
