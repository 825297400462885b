/*
 * Each get call asks the provider again and builds a new holder; nothing is cached here.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Supplies a SourceHolder wrapping the provided source.
 */
public final class ProviderSupplier implements Factory {

    public final Provider<Source> provider;

    public ProviderSupplier(Provider<Source> provider) {
        this.provider =  provider;
    }

    @Override
    public final Object get() {
        Source source = provider.get();
        return new SourceHolder(source);
    }
}
