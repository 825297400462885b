package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements Factory {
    public final Provider<ListenerTarget> dependency;

    public SchedulerProvider(Provider<ListenerTarget> contextProvider, Provider<Executor> schedExecutorSupplier) {
        this.dependency = contextProvider;
    }

    @Override
    public Object get() {
        ListenerTarget target = dependency.get();
        TaskExecutor executor = SharedExecutors.defaultExecutor;
        Checks2.requireNonNull(executor);
        return new ExecutorBound<>(target, executor);
    }
}
