package unnamed;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stands in for the Mobile Ads SDK's internal dagger MapFactory: provides its map.
 */
public class MapInstanceFactory implements Provider<Map<EventKey, KeyedHandler>> {
    public final Map<EventKey, KeyedHandler> map;

    public MapInstanceFactory(Map<EventKey, KeyedHandler> map) {
        this.map = map;
    }

    /**
     * Returns the stored map itself, whereas dagger's MapFactory builds a new unmodifiable map
     * from its providers on each call.
     */
    @Override
    public Map<EventKey, KeyedHandler> get() {
        return map;
    }
}
