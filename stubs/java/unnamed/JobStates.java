// Stands in for kotlinx.coroutines' job state constants (private there): the active state without
// handlers.
package unnamed;

public final class JobStates {
    public static final IncompleteState emptyActive = new IncompleteState() {
        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        public JobNodeList getList() {
            return null;
        }
    };
}
