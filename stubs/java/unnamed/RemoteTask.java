package unnamed;

import android.os.Bundle;

/**
 * Stands in for the Mobile Ads SDK's internal remote-client task base: the client, its request,
 * the pending result and the lock that guards starting it once.
 */
public abstract class RemoteTask implements ResultCallbacks.ConnectionListener, ResultCallbacks.FailureListener {
    public final Object lock = new Object();
    public final Bundle request = new Bundle();
    public final PendingResult result = new PendingResult();
    public boolean started;
    public SignalsClient client;

    @Override
    public void onConnectionFailed(int errorCode) {
        result.fail(new ErrorResult(errorCode));
    }
}
