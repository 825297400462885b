package unnamed;

/**
 * Stands in for an enum of protobuf-lite, as bundled (obfuscated) in the ads SDK; only its
 * unspecified constant (wire number 0) is known.
 */
public enum AdFormatType {
    AD_FORMAT_TYPE_UNSPECIFIED;

    public static AdFormatType forNumber(int number) {
        return number == 0 ? AD_FORMAT_TYPE_UNSPECIFIED : null;
    }
}
