/*
 * Connects a SignalsClient on the app-wide looper and sends the pending signals request once it is
 * connected. The started flag, guarded by lock, makes repeated onConnected calls return without
 * sending again. Any failure to send fails the pending result with ErrorResult(1).
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

public final class SignalsConnectionTask extends RemoteTask {

    public SignalsConnectionTask(Context ctxt) {
        // This task is passed as both callback arguments, so connection events come back to it.
        Looper looper = AppGlobals.instance.looperSource.getLooper();
        client = new SignalsClient(ctxt, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {

        synchronized(lock) {
            if(started) {
                return;
            }
            // The flag is set before sending, so a failed send is not retried by a later
            // onConnected.
            started = true;
            try {
                client.getService().requestSignals(request, new SignalsCallback(this));

            } catch (RemoteException | IllegalArgumentException e) {
                // The request could not be sent: fail the pending result.
                this.result.fail(new ErrorResult(1));

            } catch (Throwable e) {
                // Other failures are reported before failing the pending result.
                AppConfig config = AppGlobals.instance.config;
                LoggerFactory.forContext(config.context, config.info).report(e, "RemoteSignalsClientTask.onConnected");
                this.result.fail(new ErrorResult(1));

            }
        }
    }
}
