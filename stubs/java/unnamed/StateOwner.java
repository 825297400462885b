package unnamed;

/**
 * Stands in for a type of an unidentified library whose classes the app carries that holds a state
 * and applies it.
 */
public abstract class StateOwner {
    public Object state;

    public abstract void applyState(Object state);
}
