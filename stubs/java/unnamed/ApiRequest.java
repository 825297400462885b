package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stands in for an API call of Play services (base/tasks internals, obfuscated in the app): its
 * result listener, failure and execution on a client.
 */
public interface ApiRequest<R, A> {
    void setResultListener(Object listener);

    void failWith(Status status);

    void execute(ApiSpec.BaseClient client);
}
