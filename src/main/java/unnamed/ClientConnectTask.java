package unnamed;

import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

/**
 * Checks availability for the requested APIs, then reports either one failure status or per-API
 * callbacks through the helper's dispatcher.
 */
public final class ClientConnectTask extends BaseConnectTask {
    public final ConnectionHelper helper;
    public final Map<ServiceApi.Key, ConnectionInfo> callbacks;

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        StatusChecker checker = new StatusChecker(this.helper.context);
        ArrayList list = new ArrayList();
        ArrayList list2 = new ArrayList();
        // Keys that need resolution and are not optional are mandatory. All others form the
        // fallback list.
        for (ServiceApi.Key key : this.callbacks.keySet()) {
            if (key.requiresResolution() && !this.callbacks.get(key).optional) {
                list.add(key);
            } else {
                list2.add(key);
            }
        }
        // Stays -1 when the map is empty, so an empty request is reported as failure status -1.
        int status = -1;
        // With mandatory keys present, the first non-zero status fails the whole connect.
        if (!list.isEmpty()) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object obj = list.get(i);
                i++;
                ServiceApi.Key key2 = (ServiceApi.Key) obj;
                status = checker.checkStatus(this.helper.clientInfo, key2);
                if (status != 0) {
                    break;
                }
            }
        } else {
            int size2 = list2.size();
            int i3 = 0;
            // Stops at the first key whose status is 0
            while (i3 < size2) {
                Object obj2 = list2.get(i3);
                i3++;
                ServiceApi.Key key3 = (ServiceApi.Key) obj2;
                status = checker.checkStatus(this.helper.clientInfo, key3);
                if (status == 0) {
                    break;
                }
            }
        }
        // The failure is posted to the dispatcher's handler as message 1 rather than delivered
        // inline.
        if (status != 0) {
            ConnectionResult connectionStatus = new ConnectionResult(status, null);
            ConnectionHelper connectionHelper = this.helper;
            Dispatcher dispatcher = connectionHelper.dispatcher;
            ResultNotifier resultNotifier = new ResultNotifier(this, connectionHelper, connectionStatus);
            Message obtainMessage = dispatcher.handler.obtainMessage(1, resultNotifier);
            dispatcher.handler.sendMessage(obtainMessage);
            return;
        }
        ConnectionHelper connectionHelper2 = this.helper;
        // Cleanup runs before any callback is notified.
        if (connectionHelper2.shouldCleanup) {
            Cleanup cleanup = connectionHelper2.cleanup;
            if (cleanup != null) {
                cleanup.run();
            }
        }
        for (ServiceApi.Key key4 : this.callbacks.keySet()) {
            ProgressCallbacks.Callback callback = this.callbacks.get(key4);
            // Keys not needing resolution, or now reporting 0, are notified directly. The rest get
            // a notifier posted to the handler.
            if (!key4.requiresResolution() || checker.checkStatus(this.helper.clientInfo, key4) == 0) {
                key4.notifyCallback(callback);
            } else {
                ConnectionHelper connectionHelper3 = this.helper;
                Dispatcher dispatcher2 = connectionHelper3.dispatcher;
                CallbackNotifier callbackNotifier = new CallbackNotifier(connectionHelper3, callback);
                Message obtainMessage2 = dispatcher2.handler.obtainMessage(1, callbackNotifier);
                dispatcher2.handler.sendMessage(obtainMessage2);
            }
        }
    }

    public ClientConnectTask(ConnectionHelper connectionHelper, Map map) {
        super(connectionHelper, null);
        this.helper = connectionHelper;
        this.callbacks = map;
    }
}
