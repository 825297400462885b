package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal async transform (Guava AsyncFunction shape) that
 * JsonConverter implements.
 */
public interface AsyncTransformer {
    PendingResult transform(Object value) throws ConversionException;
}
