package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Combines LockFreeList with a Throwable-to-Unit function that subclasses supply.
 */
public abstract class CompletionHandlerBase extends LockFreeList implements Function1<Throwable, Unit> { }
