/*
 * Runnable that discards its constructor arguments and does nothing when run.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
   public NoOpRunnable(EventDispatcher dispatcher, EventPayload payload) {
   }

   public final void run() {
   }
}
