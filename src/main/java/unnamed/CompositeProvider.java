package unnamed;

public final class CompositeProvider implements Supplier2 {
    public final ContextProvider<PrimaryService> firstProvider;
    public final ContextProvider<SecondaryService> secondProvider;

   public CompositeProvider(ContextProvider<PrimaryService> firstProvider, ContextProvider<SecondaryService> secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      // Each call builds a new CompositeService, resolving first before second.
      PrimaryService first = this.firstProvider.get();
      // The cast requires secondProvider to be a DirectProvider.
      SecondaryService second = ((DirectProvider) this.secondProvider).provide();
      return new CompositeService(first, second);
   }
}
