package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the Mobile Ads SDK's internal group of request events.
 */
public class RequestEventGroup {
    public final List<RequestEvent> events;

    public RequestEventGroup(RequestEvent... events) {
        this.events = Arrays.asList(events);
    }
}
