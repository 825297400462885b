/*
 * Exposes the coroutine dispatcher chosen once at class load, the shared scheduler when
 * SchedulerConfig.useScheduler is set and the fallback pool otherwise; the main dispatcher comes
 * from MainDispatcherLoader.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = SchedulerConfig.useScheduler ? SharedScheduler.instance : FallbackPool.instance;

    static {
        // Touches the other dispatchers so that their classes are initialized.
        DirectDispatcher direct = DirectDispatcher.instance;
        if (SharedScheduler.instance == null) {
            throw null;
        }
        CoroutineDispatcher io = SharedScheduler.ioDispatcher;
    }

    public static final MainCoroutineDispatcher getMainDispatcher() {
        return MainDispatcherLoader.dispatcher;
    }
}
