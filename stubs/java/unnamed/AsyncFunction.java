// Stands in for Guava's AsyncFunction: turns an input into a future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    /**
     * Unlike Guava's AsyncFunction, this apply declares no throws Exception, so implementations
     * here cannot throw checked exceptions.
     */
    ListenableFuture<O> apply(I input);
}
