/*
 * Authenticator that never retries. It throws on a null response, as Kotlin's parameter check
 * requires, and returns null so the challenged response stands.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthenticatorNone implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }
}
