package unnamed;

/**
 * Stands in for a type of an unidentified library whose classes the app carries; only its name is
 * used.
 */
public interface ObservedReference<T> {
}
