/*
 * Binds ScheduledTask to PollingResult results, passing executor, scheduler and callback to it
 * unchanged.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledPollingTask extends ScheduledTask<PollingResult> {
   public ScheduledPollingTask(ListeningExecutor executor, ScheduledExecutorService scheduler, PollingCallback callback) {
      super(executor, scheduler, callback);
   }
}
