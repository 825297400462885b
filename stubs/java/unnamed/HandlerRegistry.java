package unnamed;

import java.util.Map;

/**
 * Stands in for the Mobile Ads SDK's internal registry built from a store and its handler map.
 */
public class HandlerRegistry {
    public final KeyValueStore store;
    public final Map<EventKey, KeyedHandler> handlers;

    public HandlerRegistry(KeyValueStore store, Map<EventKey, KeyedHandler> handlers) {
        this.store = store;
        this.handlers = handlers;
    }
}
