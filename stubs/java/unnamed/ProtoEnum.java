package unnamed;

/**
 * Stands in for an enum of protobuf-lite, as bundled (obfuscated) in the ads SDK; only its
 * unspecified constant (wire number 0) is known.
 */
public enum ProtoEnum {
    UNSPECIFIED;

    public static ProtoEnum forNumber(int number) {
        return number == 0 ? UNSPECIFIED : null;
    }
}
