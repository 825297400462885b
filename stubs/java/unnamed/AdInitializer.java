/*
 * Stamps startTime from the shared clock on creation; reportAdapterStatus keeps one status per
 * adapter class, replacing repeats, under the map's lock.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stands in for the Mobile Ads SDK's internal MobileAds initializer: its state, executor, init
 * future and the status it records for each adapter.
 */
public class AdInitializer {
    public boolean initialized;
    public long startTime;
    public final Executor executor;
    public final ResolvableFuture<Object> initFuture = ResolvableFuture.create();
    public final Map<String, AdapterStatus> adapterStatuses = new HashMap<>();

    public AdInitializer(Executor executor) {
        this.executor = executor;
        this.startTime = AdServices.instance.clock.now();
    }

    public static void reportAdapterStatus(AdInitializer owner, String adapterClass, boolean ready,
            String description, int latencyMillis) {
        synchronized (owner.adapterStatuses) {
            owner.adapterStatuses.put(adapterClass, new AdapterStatus(ready, description, latencyMillis));
        }
    }

    /** One adapter's initialization state. */
    public static final class AdapterStatus {
        public final boolean ready;
        public final String description;
        public final int latencyMillis;

        public AdapterStatus(boolean ready, String description, int latencyMillis) {
            this.ready = ready;
            this.description = description;
            this.latencyMillis = latencyMillis;
        }
    }
}
