package unnamed;

import android.os.Bundle;

/**
 * Stands in for the connection callbacks of the Mobile Ads SDK's internal Play-services client.
 */
public final class ResultCallbacks {
    private ResultCallbacks() {}

    public interface ConnectionListener {
        void onConnected(Bundle connectionHint);
    }

    public interface FailureListener {
        void onConnectionFailed(int errorCode);
    }
}
