package unnamed;

/**
 * Stands in for the dagger Provider (javax.inject.Provider, shaded in the Mobile Ads SDK) of one
 * dependency.
 */
public interface Provider<T> {
    T get();
}
