/*
 * Wraps the event handler from its provider and the shared background executor in a new
 * ListenerWithExecutor on each get() call.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
  public final Provider<EventHandler> eventHandlerProvider;

  public ProviderFactory(Provider<EventHandler> eventHandlerProvider, Provider<Executor> executorProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
  }

  @Override
  public final Object get() {
    // The provider is read first, so if it throws, no wrapper is built and the executor is never
    // checked.
    EventHandler eventHandler = this.eventHandlerProvider.get();
    // The executor always comes from AdExecutors.background and is passed to Checks.checkNotNull
    // before use.
    ListeningExecutor executor = AdExecutors.background;
    Checks.checkNotNull(executor);
    return new ListenerWithExecutor<>(eventHandler, executor);
  }
}
