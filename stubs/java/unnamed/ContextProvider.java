package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal dagger provider of one dependency.
 */
public interface ContextProvider<T> {
    T get();
}
