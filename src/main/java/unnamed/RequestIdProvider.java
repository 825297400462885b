package unnamed;

public final class RequestIdProvider implements Supplier2 {

    public final ContextProvider<String> requestIdSupplier;

    public RequestIdProvider(ContextProvider<String> supplier) {
        this.requestIdSupplier = supplier;
    }

    /**
     * Each call reads a fresh id and wraps it in new params under "request_id".
     */
    @Override
    public final Object get() {
        String requestId = this.requestIdSupplier.get();
        RequestParams params = new RequestParams();
        params.values.put("request_id", requestId);
        return params;
    }
}
