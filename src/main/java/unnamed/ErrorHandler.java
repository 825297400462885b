package unnamed;

/**
 * Combines LockFreeList with a Throwable-to-NoResult function that subclasses supply.
 */
public abstract class ErrorHandler extends LockFreeList implements UnaryFunction<Throwable, NoResult> { }
