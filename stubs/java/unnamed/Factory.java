package unnamed;

import javax.inject.Provider;

/**
 * Stands in for the dagger Factory (shaded in the Mobile Ads SDK) that the SDK's internal
 * factories implement: a Provider.
 */
public interface Factory<T> extends Provider<T> {
}
