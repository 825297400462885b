/*
 * Builds a new HandlerRegistry from a key-value store and an EventKey-to-handler map on each
 * get(); the map provider must be a MapInstanceFactory, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

public final class MapProviderFactory implements Factory<HandlerRegistry> {
  public final Provider<KeyValueStore> storeProvider;
  public final Provider<Map<EventKey, KeyedHandler>> mapProvider;

  public MapProviderFactory(
      Provider<KeyValueStore> storeProvider,
      Provider<Map<EventKey, KeyedHandler>> mapProvider) {
    this.storeProvider = storeProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public final HandlerRegistry get() {
    return new HandlerRegistry(
        this.storeProvider.get(),
        ((MapInstanceFactory) this.mapProvider).get());
  }
}
