package unnamed;

import android.os.Handler;

/**
 * Stands in for the message dispatcher of Play services (base/tasks internals, obfuscated in the
 * app): posts what/obj messages to its handler.
 */
public class Dispatcher {
    public Handler handler;

    public void dispatch(int what, Object obj) {
        handler.sendMessage(handler.obtainMessage(what, obj));
    }
}
