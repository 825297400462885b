package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Mobile Ads SDK's internal reporter of SDK events: collects event parameters
 * and sends them through its sink.
 */
public class EventReporter {
    public final List<Map<String, String>> pendingEvents = new ArrayList<>();
    public final Sink sink;
    public boolean initReported;

    public EventReporter(Sink sink) {
        this.sink = sink;
    }

    public Map<String, String> createParams() {
        return new HashMap<>();
    }

    /** Where reported events go. */
    public interface Sink {
        void send(Map<String, String> event);
    }
}
