package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stands in for the Mobile Ads SDK's internal initializer with its reporter and init listeners.
 */
public class Initializer {
    public final EventReporter reporter;
    public final Listeners listeners = new Listeners();
    public boolean initialized;

    public Initializer(EventReporter reporter) {
        this.reporter = reporter;
    }

    /** The registered init listeners. */
    public static final class Listeners {
        public final List<InitListener> list = new ArrayList<>();

        public void forEachListener(Consumer<InitListener> action) {
            for (InitListener listener : list) {
                action.accept(listener);
            }
        }
    }
}
