package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (gass) protobuf enum of encryption methods.
 */
public enum EncryptionMethod {
    TINK_HYBRID(1);

    public final int number;

    EncryptionMethod(int number) {
        this.number = number;
    }
}
