package unnamed;

import android.os.Bundle;

/**
 * Stands in for the GoogleApiClient state interface of Play services (base/tasks internals,
 * obfuscated in the app).
 */
public interface ClientState {
    boolean tryConnect();

    void onConnected(Bundle connectionHints);

    void onConnectionSuspended(int cause);

    void onConnectionCompleted(ConnectionOutcome result, ApiSpec<?> api, boolean isForceExpire);

    void onConnectionFailed();

    void retryConnection();

    <A extends ApiSpec.BaseClient, T extends ApiRequest<? extends ApiResult, A>> T submitRequest(T request);
}
