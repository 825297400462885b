package unnamed;

/**
 * Supplies a SourceHolder wrapping the provided source.
 */
public final class ProviderSupplier implements Supplier2 {

    public final ContextProvider<Source> provider;

    public ProviderSupplier(ContextProvider<Source> provider) {
        this.provider =  provider;
    }

    @Override
    public final Object get() {
        Source source = provider.get();
        return new SourceHolder(source);
    }
}
