/*
 * Node pairing a Runnable with the Executor meant to run it, chained through next into a singly
 * linked list; SENTINEL holds null for both.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class RunnableExecutorPair {

    public static final RunnableExecutorPair SENTINEL = new RunnableExecutorPair(null, null);

    public final Runnable runnable;

    public final Executor executor;

    @NullableDecl
    public RunnableExecutorPair next;

    public RunnableExecutorPair(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
