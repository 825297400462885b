package unnamed;

public final class DispatcherHolder {
    /**
     * Chosen once at class init from SchedulerConfig.useScheduler and fixed afterwards.
     */
    public static final TaskDispatcher dispatcher = SchedulerConfig.useScheduler ? SharedScheduler.instance : FallbackPool.instance;

    static {
        // Touches the other dispatchers so that their classes are initialized.
        DirectDispatcher direct = DirectDispatcher.instance;
        if (SharedScheduler.instance == null) {
            throw null;
        }
        TaskDispatcher io = SharedScheduler.ioDispatcher;
    }

    public static final MainTaskDispatcher getMainDispatcher() {
        // The main dispatcher comes from MainDispatcherLoader, not from the field above.
        return MainDispatcherLoader.dispatcher;
    }
}
