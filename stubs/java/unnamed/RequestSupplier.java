package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal supplier of a request spec.
 */
public interface RequestSupplier {
    RequestSpec build();
}
