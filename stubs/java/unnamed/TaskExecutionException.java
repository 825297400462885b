package unnamed;

/** Stands in for RuntimeExecutionException of play-services-tasks. */
public final class TaskExecutionException extends RuntimeException {
}
