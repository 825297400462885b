package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal future callback (Guava FutureCallback shape).
 */
public interface InitCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
