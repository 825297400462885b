package unnamed;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface ResponseInterceptor {
    ResponseInterceptor PASSTHROUGH = new PassthroughInterceptor();

    Request intercept(Route route, Response response);
}
