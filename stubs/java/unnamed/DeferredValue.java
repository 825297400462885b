package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal lazily computed value (only passed along here).
 */
public interface DeferredValue<T> {}
