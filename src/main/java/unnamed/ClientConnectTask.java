/*
 * Decides whether a client connection may go ahead by checking a status for each requested API
 * key, then tells the callbacks the result. Keys go into two groups: keys that need resolution and
 * are not optional, and all the rest. Only the first group is checked when it is not empty;
 * otherwise the second group is checked. A status other than SUCCESS is posted to the dispatcher's
 * handler as a ResultNotifier, and execute stops there. On SUCCESS, the optional cleanup runs and
 * then every callback is notified, either directly or through a CallbackNotifier posted to the
 * handler.
 */
package unnamed;

import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

public final class ClientConnectTask extends BaseConnectTask {
    /**
     * Supplies the context for the status checker, the client info passed to every check, the
     * dispatcher whose handler gets the posted notifiers, and the cleanup flag and action.
     */
    public final ConnectionHelper helper;
    /**
     * Each entry's optional flag decides its key's group, and its value is the callback notified
     * in the final loop.
     */
    public final Map<ServiceApi.Key, ConnectionInfo> callbacks;

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        // One checker serves both the gating checks and the later re-check in the notify loop.
        StatusChecker checker = new StatusChecker(this.helper.context);
        ArrayList mandatoryKeys = new ArrayList();
        ArrayList fallbackKeys = new ArrayList();
        // Keys that need resolution and are not optional are mandatory. All others form the
        // fallback mandatoryKeys.
        for (ServiceApi.Key key : this.callbacks.keySet()) {
            if (key.requiresResolution() && !this.callbacks.get(key).optional) {
                mandatoryKeys.add(key);
            } else {
                fallbackKeys.add(key);
            }
        }
        // -1 stays the result when the chosen list is empty; for example, an empty map leaves both
        // lists empty, neither loop runs, and -1 (not SUCCESS) takes the failure path.
        int status = -1;
        // With mandatory keys present, the first status other than SUCCESS fails the whole connect.
        if (!mandatoryKeys.isEmpty()) {
            int size = mandatoryKeys.size();
            int i = 0;
            while (i < size) {
                Object obj = mandatoryKeys.get(i);
                i++;
                ServiceApi.Key key = (ServiceApi.Key) obj;
                status = checker.checkStatus(this.helper.clientInfo, key);
                if (status != ConnectionResult.SUCCESS) {
                    break;
                }
            }
        } else {
            // With no mandatory keys, one SUCCESS is enough; for fallback statuses [2, 0] the loop
            // stops on the second key with status 0. If none succeed, status holds the last key's
            // code.
            int size = fallbackKeys.size();
            int i = 0;
            // Stops at the first key whose status is SUCCESS
            while (i < size) {
                Object obj = fallbackKeys.get(i);
                i++;
                ServiceApi.Key key = (ServiceApi.Key) obj;
                status = checker.checkStatus(this.helper.clientInfo, key);
                if (status == ConnectionResult.SUCCESS) {
                    break;
                }
            }
        }
        if (status != ConnectionResult.SUCCESS) {
            // The failure carries only the status code, with no resolution intent.
            ConnectionResult connectionStatus = new ConnectionResult(status, null);
            ConnectionHelper connectionHelper = this.helper;
            Dispatcher dispatcher = connectionHelper.dispatcher;
            ResultNotifier resultNotifier = new ResultNotifier(this, connectionHelper, connectionStatus);
            // Message what 1 carries the notifier; the handler delivers it later, so callbacks
            // hear of the failure after execute has returned.
            Message obtainMessage = dispatcher.handler.obtainMessage(1, resultNotifier);
            dispatcher.handler.sendMessage(obtainMessage);
            return;
        }
        ConnectionHelper connectionHelper = this.helper;
        // Cleanup runs only once the checks have passed, and only when the helper both asks for it
        // and has one.
        if (connectionHelper.shouldCleanup) {
            Cleanup cleanup = connectionHelper.cleanup;
            if (cleanup != null) {
                cleanup.run();
            }
        }
        for (ServiceApi.Key key : this.callbacks.keySet()) {
            ProgressCallbacks.Callback callback = this.callbacks.get(key);
            // Keys not needing resolution, or now reporting SUCCESS, are notified directly. The rest
            // get a notifier posted to the handler.
            if (!key.requiresResolution() || checker.checkStatus(this.helper.clientInfo, key) == ConnectionResult.SUCCESS) {
                key.notifyCallback(callback);
            } else {
                Dispatcher dispatcher = connectionHelper.dispatcher;
                CallbackNotifier callbackNotifier = new CallbackNotifier(connectionHelper, callback);
                Message obtainMessage = dispatcher.handler.obtainMessage(1, callbackNotifier);
                dispatcher.handler.sendMessage(obtainMessage);
            }
        }
    }

    /**
     * The base class receives the helper and null; the map is kept as given, not copied.
     */
    public ClientConnectTask(ConnectionHelper connectionHelper, Map map) {
        super(connectionHelper, null);
        this.helper = connectionHelper;
        this.callbacks = map;
    }
}
