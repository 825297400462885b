package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements Supplier2 {
    public final ContextProvider<ListenerTarget> dependency;

    public SchedulerProvider(ContextProvider<ListenerTarget> contextProvider, ContextProvider<Executor> schedExecutorSupplier) {
        this.dependency = contextProvider;
    }

    @Override
    public Object get() {
        ListenerTarget target = dependency.get();
        TaskExecutor executor = SharedExecutors.defaultExecutor;
        Checks.requireNonNull(executor);
        return new ExecutorBound<>(target, executor);
    }
}
