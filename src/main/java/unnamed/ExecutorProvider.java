/*
 * Each get call returns a new ExecutorHolder around the shared AdExecutors.background executor;
 * the constructor keeps nothing from its argument.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExecutorProvider implements Factory {
   public ExecutorProvider(Provider<Executor> executorProvider) {
   }

   @Override
   public final Object get() {
      ListeningExecutor executor = AdExecutors.background;
      Checks.requireNonNull(executor);
      return new ExecutorHolder(executor, null);
   }
}
