/*
 * Answers an authentication challenge with a new request to retry, or with null to give up; NONE
 * always gives up.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Authenticator {
    Authenticator NONE = new AuthenticatorNone();

    Request authenticate(Route route, Response response);
}
