package unnamed;

public final class NoOpInitListener implements InitListener {
   /**
    * Shared stateless instance. It ignores the initialization status.
    */
   public static final NoOpInitListener INSTANCE = new NoOpInitListener();

   @Override
   public final void onInitialized(InitStatus status) {
   }
}
