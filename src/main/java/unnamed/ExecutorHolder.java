/*
 * Pairs an Executor with an ExecutionListener in one immutable holder, storing both exactly as
 * they are given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

  public final Executor executor;

  public final ExecutionListener listener;

  public ExecutorHolder(Executor executor, ExecutionListener listener) {
    this.executor = executor;
    this.listener = listener;
  }
}
