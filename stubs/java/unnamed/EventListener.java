package unnamed;

import java.util.Map;

/**
 * Stands in for the Mobile Ads SDK's internal gmsg listener: gets the event source and its
 * arguments.
 */
public interface EventListener {
    void onEvent(Object source, Map args);
}
