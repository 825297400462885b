package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (gass) protobuf enum of encoding error codes.
 */
public enum ErrorCode {
    PSN_ENCODE_SIZE_FAIL(1);

    public final int number;

    ErrorCode(int number) {
        this.number = number;
    }
}
