/*
 * Factory that builds a new CompositeService on each get call, from the current primary service
 * and a secondary service taken from the second provider.
 */
package unnamed;

import javax.inject.Provider;

public final class CompositeProvider implements Factory {
    public final Provider<PrimaryService> firstProvider;
    public final Provider<SecondaryService> secondProvider;

   public CompositeProvider(Provider<PrimaryService> firstProvider, Provider<SecondaryService> secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      PrimaryService first = this.firstProvider.get();
      // The second provider must be a DirectProvider, whose provide method is used instead of get;
      // any other Provider type throws ClassCastException.
      SecondaryService second = ((DirectProvider) this.secondProvider).provide();
      return new CompositeService(first, second);
   }
}
