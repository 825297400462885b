package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (obfuscated) supplier interface: zza gives the
 * value.
 */
public interface cs3 {
    Object zza();
}
