package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal dagger-style factory interface
 * (javax.inject.Provider shape). Some factories of the SDK implement it as create(), others as
 * get(): each default calls the other, and every implementer overrides one of them.
 */
public interface Supplier2<T> {
    default T get() {
        return create();
    }

    default T create() {
        return get();
    }
}
