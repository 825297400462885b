package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal exception of a failed conversion.
 */
public class ConversionException extends Exception {
    public ConversionException(String message) {
        super(message);
    }
}
