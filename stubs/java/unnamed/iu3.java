package unnamed;

/**
 * Stands in for the Mobile Ads SDK's shaded (obfuscated) Guava AsyncFunction.
 */
public interface iu3 {
    dv3 a(Object input) throws Exception;
}
