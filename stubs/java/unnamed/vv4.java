package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the internal Handler subclass of Play services (base/tasks internals, obfuscated in
 * the app).
 */
public class vv4 extends Handler {
    public vv4(Looper looper) {
        super(looper);
    }
}
