/*
 * Pairs the listener target from its provider with the shared default task executor, creating a
 * new ListenerWithExecutor on each get; the executor provider argument is not stored.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SchedulerProvider implements Factory {
    public final Provider<ListenerTarget> targetProvider;

    public SchedulerProvider(Provider<ListenerTarget> targetProvider, Provider<Executor> executorProvider) {
        this.targetProvider = targetProvider;
    }

    @Override
    public Object get() {
        ListenerTarget target = targetProvider.get();
        TaskExecutor executor = SharedExecutors.defaultExecutor;
        Checks.requireNonNull(executor);
        return new ListenerWithExecutor<>(target, executor);
    }
}
