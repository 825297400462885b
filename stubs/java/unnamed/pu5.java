package unnamed;

/**
 * Stands in for Firebase components' ComponentFactory (obfuscated in the bundled SDK).
 */
public interface pu5 {
    Object a(lu5 container);
}
