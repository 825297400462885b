/*
 * Factory that, on each get, pulls a request id from the supplier and returns a new RequestParams
 * with it stored under "request_id".
 */
package unnamed;

import javax.inject.Provider;

public final class RequestIdProvider implements Factory {

    public final Provider<String> requestIdSupplier;

    public RequestIdProvider(Provider<String> supplier) {
        this.requestIdSupplier = supplier;
    }

    @Override
    public final Object get() {
        String requestId = this.requestIdSupplier.get();
        RequestParams params = new RequestParams();
        params.values.put("request_id", requestId);
        return params;
    }
}
