/*
 * Runs messages on the given Looper for a GoogleApiClientImpl. Message 1 reconnects the client
 * under its lock when stopResuming returns true. Message 2 calls the client's static resume. Any
 * other id is logged as a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ClientHandler extends ServicesHandler {
    public final GoogleApiClientImpl client;

    public ClientHandler(GoogleApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                GoogleApiClientImpl client = this.client;
                // The lock covers both the check and the reconnect, so both see the same client
                // state, and finally releases it on either return path.
                client.lock.lock();
                try {
                    if (client.stopResuming()) {
                        client.reconnect();
                        return;
                    }
                    return;
                } finally {
                    client.lock.unlock();
                }
            case 2:
                GoogleApiClientImpl.resume(this.client);
                return;
            default:
                Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(message.what).toString());
                return;
        }
    }
}
