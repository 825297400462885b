package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the internal Handler subclass of Play services (base/tasks internals, obfuscated in
 * the app).
 */
public class ServicesHandler extends Handler {
    public ServicesHandler(Looper looper) {
        super(looper);
    }
}
