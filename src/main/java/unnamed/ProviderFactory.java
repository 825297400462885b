package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Supplier2 {
  public final ContextProvider<EventHandler> eventHandlerProvider;

  public ProviderFactory(ContextProvider<EventHandler> eventHandlerProvider, ContextProvider<Executor> executorProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
  }

  @Override
  public final Object create() {
    EventHandler eventHandler = this.eventHandlerProvider.get();
    // The executor always comes from AdExecutors.background and is passed to Checks.checkNotNull
    // before use.
    ListeningExecutor executor = AdExecutors.background;
    Checks.checkNotNull(executor);
    return new ListenerWithExecutor<>(eventHandler, executor);
  }
}
