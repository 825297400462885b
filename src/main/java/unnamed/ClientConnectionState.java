/*
 * Handles connection events for an ApiClientImpl while requests run directly. The connecting flag
 * ties tryConnect to retryConnection: tryConnect sets it when the client state still has pending
 * work, and retryConnection clears it and posts a ConnectTask to the client's handler.
 * submitRequest queues each request on the shared request queue before running it against the
 * looked-up API client, and on DeadObjectException it posts a RetryTask through the same handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Connection state of an {@link ApiClientImpl} that hands requests straight to the API clients.
 */
public final class ClientConnectionState implements ClientState {
    public final ApiClientImpl client;
    /**
     * Set by tryConnect when pending work blocks finishing and cleared by retryConnection; it is
     * also passed to the suspension callback.
     */
    public boolean connecting = false;

    /**
     * @param client The client this state belongs to.
     */
    public ClientConnectionState(ApiClientImpl client) {
        this.client = client;
    }

    @Override
    public final boolean tryConnect() {
        // Already flagged: nothing more to do
        if (connecting) {
            return false;
        }

        // With pending work the client is not finished yet, and false tells the caller the
        // connection is not complete.
        if (client.state.hasPendingWork()) {
            connecting = true;
            for (StateListener listener : client.state.pendingListeners) {
            }

            return false;
        }
        else {
            // With no pending work, null goes to client.finish and true reports completion.
            client.finish(null);
            return true;
        }
    }

    @Override
    public final void onConnected(Bundle connectionHints) {

    }

    /**
     * @param cause The cause of the suspension.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        // The client is finished before the callbacks learn of the suspension, and they also
        // receive whether a connect was still flagged.
        client.finish(null);
        client.callbacks.onConnectionSuspended(cause, connecting);
    }

    @Override
    public final void onConnectionCompleted(ConnectionOutcome result, ApiSpec<?> api, boolean isForceExpire) {

    }

    @Override
    public final void onConnectionFailed() {

    }

    @Override
    public final void retryConnection() {
        // Only acts after tryConnect flagged pending work, so repeated calls post one task per
        // flag.
        if (connecting) {
            connecting = false;
            ApiClientImpl client = this.client;
            ConnectTask task = new ConnectTask(this, this);
            Handler handler = client.handler;
            // The task travels as the message's obj, with what set to 1.
            Message message = handler.obtainMessage(1, task);
            client.handler.sendMessage(message);
        }
    }

    @Override
    public final <A extends ApiSpec.BaseClient, T extends ApiRequest<? extends ApiResult, A>> T submitRequest(T request) {
        try {
            // Never taken; keeps the DeadObjectException handler valid
            if (false) {
                throw (DeadObjectException) null;
            }
            RequestQueue requestQueue = client.state.requestQueue;
            // The request joins the queue and gets the queue's result listener before execution,
            // so it stays tracked whichever branch follows.
            requestQueue.requests.add(request);
            request.setResultListener(requestQueue.resultListener);
            ApiState client_ = client.state;
            ApiSpec.Client requestClient = null;
            ApiSpec.Client client_Q = client_.clients.get(null);
            // Throws NullPointerException with this message when no client is stored under that
            // key.
            Preconditions.checkNotNull(client_Q, "Appropriate Api was not requested.");

            // A disconnected client with a recorded connection result fails the request with
            // API_NOT_CONNECTED instead of running it.
            if (!client_Q.isConnected() && this.client.connectionResults.containsKey(null)) {
                request.failWith(new Status(CommonStatusCodes.API_NOT_CONNECTED, null));
            }
            else {
                if (client_Q instanceof ClientWrapper) {
                    ClientWrapper wrapper = (ClientWrapper) client_Q;
                } else {
                    requestClient = client_Q;
                }
                request.execute(requestClient);
            }
        }
        catch (DeadObjectException e) {
            // A dead remote object schedules a RetryTask on the client's handler, and the request
            // is still returned to the caller.
            ApiClientImpl client = this.client;
            RetryTask task = new RetryTask(this, this);
            Handler handler = client.handler;
            Message message = handler.obtainMessage(1, task);
            client.handler.sendMessage(message);
        }
        // The same request comes back whether it ran, failed or awaits a retry.
        return request;
    }
}
