package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for Firebase's event Subscriber (obfuscated in the bundled SDK).
 */
public interface Subscriber {
    void subscribe(Class<?> type, Executor executor, DataCollectionChangeHandler handler);
}
