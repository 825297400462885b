/*
 * Adapts a StateSource to StateHost.Callback by asking it whether to handle, while saving no
 * state.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackAdapter implements StateHost.Callback {
    public final StateSource host;

    @Override
    public final Bundle saveState() {
        // Always returns null, so this callback never adds a Bundle of saved state.
        return null;
    }

    public CallbackAdapter( StateSource host ) {
        this.host = host;
    }

    @Override
    public final boolean shouldHandle() {
        return host.canHandle();
    }

}
