package unnamed;

/**
 * Stands in for a type of Play services (base/tasks internals, obfuscated in the app); only its
 * name is used.
 */
public interface TaskSource {
}
