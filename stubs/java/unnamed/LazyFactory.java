package unnamed;

import javax.inject.Provider;

/**
 * Stands in for the dagger DoubleCheck.lazy helper of the Mobile Ads SDK.
 */
public final class LazyFactory {
    private LazyFactory() {}

    public static LazyValue lazy(Provider<?> provider) {
        return new LazyValue(provider);
    }
}
