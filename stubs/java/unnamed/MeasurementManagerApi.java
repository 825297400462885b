package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal IMeasurementManager interface.
 */
public interface MeasurementManagerApi {
    void logEvent(WrappedObject wrappedObject, MeasurementCallback callback);
}
