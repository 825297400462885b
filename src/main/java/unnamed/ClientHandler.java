package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ClientHandler extends vv4 {
    public final us0 client;

    public ClientHandler(us0 client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                us0 client = this.client;
                client.b.lock();
                try {
                    if (client.j()) {
                        client.i();
                        return;
                    }
                    return;
                } finally {
                    client.b.unlock();
                }
            case 2:
                us0.h(this.client);
                return;
            default:
                Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(message.what).toString());
                return;
        }
    }
}
