package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal async function (Guava AsyncFunction shape).
 */
public interface AsyncTransform {
    FutureResult apply(Object input) throws Exception;
}
