package unnamed;

public final class PassthroughInterceptor implements ResponseInterceptor {
    @Override
    public ys6 intercept(ft6 route, ct6 response) {
        fn6.f(response, "response");
        return null;
    }
}
