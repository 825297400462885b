package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal failure with an error code.
 */
public class ErrorResult extends Exception {
    public final int code;

    public ErrorResult(int code) {
        super("Error code: " + code);
        this.code = code;
    }
}
