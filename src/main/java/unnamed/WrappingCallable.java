/*
 * Each call builds a LoadedItem from the loader's owner source and payload, flagged false and 1,
 * inside a new LoadedItemResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WrappingCallable implements Callable {
   public final LoaderContext loader;

   public WrappingCallable(LoaderContext loader) {
      this.loader = loader;
   }

   public final Object call() {
      return new LoadedItemResult(LoadedItem.create(loader.owner.source, loader.payload, false, 1));
   }
}
