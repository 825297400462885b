package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) supplier interface: get gives the
 * value.
 */
public interface ObjectSupplier {
    Object get();
}
