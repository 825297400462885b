/*
 * Cancellation handler node for a job. It wraps a Kotlin callback and runs that callback at most
 * once, however many times or from however many threads invoke is called. An atomic flag, updated
 * through a field updater, enforces this.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeOnCancelling extends CancellingHandlerNode<JobHandle> {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER;
    /**
     * Stays 0 until the first invoke switches it to 1. It must remain a volatile int for
     * AtomicIntegerFieldUpdater to work on it.
     */
    public volatile int _invoked = 0;
    public final Function1<Throwable, Unit> handler;

   @Override
   public Object invoke(Object cause) {
      Throwable throwable = (Throwable) cause;
      // The handler runs at most once.
      if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
         this.handler.invoke(throwable);
      }
      return Unit.INSTANCE;
   }

   static {
      INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling.class, "_invoked");
   }

   public InvokeOnCancelling(JobHandle job, Function1<? super Throwable, Unit> handler) {
      super(job);
      // The unchecked cast only narrows the wildcard type; the handler is always called with a
      // Throwable cause.
      this.handler = (Function1<Throwable, Unit>) handler;
   }

   @Override
   public String toString() {
      // Produces the fixed prefix, then the simple class name, an @ sign and the hex address
      // string, then a closing bracket.
      StringBuilder builder = StringBuilderFactory.create("InvokeOnCancelling[");
      builder.append(InvokeOnCancelling.class.getSimpleName()).append('@').append(DebugStrings.hexAddress(this)).append(']');
      return builder.toString();
   }
}
