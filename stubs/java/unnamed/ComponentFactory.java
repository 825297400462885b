package unnamed;

/**
 * Stands in for Firebase components' ComponentFactory (obfuscated in the bundled SDK).
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
