package unnamed;

import java.util.Map;

/**
 * Stands in for the Mobile Ads SDK's internal JS bridge host that sends events to the page.
 */
public class JsBridgeHost {
    public final EventDispatcher eventDispatcher;

    public JsBridgeHost(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /** Sends a named event with its parameters. */
    public interface EventDispatcher {
        void dispatch(String event, Map params);
    }
}
