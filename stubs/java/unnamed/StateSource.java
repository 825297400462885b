package unnamed;

/**
 * Stands in for a type of an unidentified library whose classes the app carries that says whether
 * it can handle its state.
 */
public interface StateSource {
    boolean canHandle();
}
