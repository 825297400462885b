package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal dagger factory interface that PackageNameProvider
 * implements.
 */
public interface ValueFactory<T> {
    T get();
}
