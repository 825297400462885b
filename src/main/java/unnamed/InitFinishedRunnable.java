/*
 * Marks initialization as finished: it may report an init_finished event, then notifies every init
 * listener and sets the initialized flag.
 */
package unnamed;

import java.util.Map;

public final class InitFinishedRunnable implements Runnable {
    public final Initializer initializer;

    @Override
    public final void run() {
        EventReporter reporter = initializer.reporter;
        synchronized (reporter) {
            if (FlagRegistry.instance.flags.get(Flags.reportInit).booleanValue()) {
                // Reports at most once per reporter and only while the skip flag is off; the new
                // event joins the pending queue and the whole queue is sent.
                if (!FlagRegistry.instance.flags.get(Flags.skipInitReport).booleanValue() && !reporter.initReported) {
                    Map<String, String> params = reporter.createParams();
                    params.put("action", "init_finished");
                    reporter.pendingEvents.add(params);
                    for (Map<String, String> event : reporter.pendingEvents) {
                        reporter.sink.send(event);
                    }
                    reporter.initReported = true;
                }
            }
        }
        // Runs outside the reporter lock; initialized is set only after the listeners return.
        initializer.listeners.forEachListener(InitListener::onInitFinished);
        initializer.initialized = true;
    }

    public InitFinishedRunnable(Initializer initializer) {
        this.initializer = initializer;
    }
}
