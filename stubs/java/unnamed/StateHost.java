package unnamed;

import android.os.Bundle;

/**
 * Stands in for a state host of an unidentified library whose classes the app carries: its callback
 * interface.
 */
public final class StateHost {
    public interface Callback {
        Bundle saveState();

        boolean shouldHandle();
    }
}
