package unnamed;

/**
 * Stands in for a type of an unidentified library whose classes the app carries whose state records
 * that a click happened.
 */
public abstract class ClickFlagHolder {
    public State state;

    public static class State {
        public boolean clicked;
    }
}
