package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (gass) protobuf-lite payload message: the member
 * EncryptionHelper sets is the error code (field 1).
 */
public class PayloadMessage {
    public int errorCode;
    public int presenceBits;

    public static PayloadMessageBuilder newBuilder() {
        return new PayloadMessageBuilder();
    }

    public byte[] toByteArray() {
        WireWriter writer = new WireWriter();
        if ((presenceBits & 1) != 0) {
            writer.varint(1, errorCode);
        }
        return writer.toByteArray();
    }
}
