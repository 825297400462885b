package unnamed;

/**
 * Stands in for the API key type of Play services (base/tasks internals, obfuscated in the app);
 * only its name is used.
 */
public final class ServiceKey<T> {
}
