package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal one-argument function (Guava Function shape).
 */
public interface ValueFunction {
    Object apply(Object input) throws Exception;
}
