// Stands in for kotlinx.coroutines' CommonPool (gone from kotlinx.coroutines 1.6): a dispatcher over
// the JVM's common fork-join pool.
package unnamed;

import java.util.concurrent.ForkJoinPool;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class FallbackPool {
    public static final CoroutineDispatcher instance = ExecutorsKt.from(ForkJoinPool.commonPool());
}
