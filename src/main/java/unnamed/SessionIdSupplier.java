/*
 * Makes a random UUID string, saves it via Checks, then returns it.
 */
package unnamed;

import java.util.UUID;

public final class SessionIdSupplier implements Factory {
    @Override
    public final Object get() {
        String id = UUID.randomUUID().toString();
        Checks.saveSessionId(id);
        return id;
    }
}
