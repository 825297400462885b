package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal dagger provider type taken (and ignored) by
 * ExecutorProvider.
 */
public interface InstanceProvider<T> {
    T get();
}
