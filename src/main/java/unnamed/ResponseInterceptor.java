package unnamed;

public interface ResponseInterceptor {
    ResponseInterceptor PASSTHROUGH = new PassthroughInterceptor();

    ys6 intercept(ft6 route, ct6 response);
}
