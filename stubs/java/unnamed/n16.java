package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for Firebase's event Subscriber (obfuscated in the bundled SDK): b = subscribe.
 */
public interface n16 {
    void b(Class<?> type, Executor executor, eu5 handler);
}
