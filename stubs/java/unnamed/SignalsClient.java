package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

/**
 * Stands in for the Mobile Ads SDK's internal remote signals client (a Play-services service
 * client).
 */
public class SignalsClient extends ServiceClient {
    public SignalsClient(Context context, Looper looper, ResultCallbacks.ConnectionListener connectionListener,
            ResultCallbacks.FailureListener failureListener) {
        super(context, looper, 0, connectionListener, failureListener);
    }

    @Override
    public SignalsService getService() throws DeadObjectException {
        return (SignalsService) super.getService();
    }
}
