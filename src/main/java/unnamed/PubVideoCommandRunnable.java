/*
 * Dispatches a "pubVideoCmd" event with the stored parameters through the bridge's event
 * dispatcher on whichever thread runs it.
 */
package unnamed;

import java.util.Map;

public final class PubVideoCommandRunnable implements Runnable {
    public final JsBridgeHost bridge;
    public final Map params;

    public PubVideoCommandRunnable(JsBridgeHost jsBridgeHost, Map map) {
        this.bridge = jsBridgeHost;
        this.params = map;
    }

    @Override
    public final void run() {
        this.bridge.eventDispatcher.dispatch("pubVideoCmd", this.params);
    }
}
