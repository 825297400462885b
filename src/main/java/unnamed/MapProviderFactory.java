package unnamed;

import java.util.Map;

/**
 * Builds a HandlerRegistry from a store and a handler map.
 */
public final class MapProviderFactory implements Supplier2<HandlerRegistry> {
  public final ContextProvider<KeyValueStore> storeProvider;
  public final ContextProvider<Map<EventKey, KeyedHandler>> mapProvider;

  public MapProviderFactory(
      ContextProvider<KeyValueStore> storeProvider,
      ContextProvider<Map<EventKey, KeyedHandler>> mapProvider) {
    this.storeProvider = storeProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public final HandlerRegistry create() {
    return new HandlerRegistry(
        this.storeProvider.get(),
        ((MapInstanceFactory) this.mapProvider).get());
  }
}
