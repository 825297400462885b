package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class PassthroughInterceptor implements ResponseInterceptor {
    @Override
    public Request intercept(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }
}
