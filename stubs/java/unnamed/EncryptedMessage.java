package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Mobile Ads SDK's internal (gass) protobuf-lite message of encoded chunks:
 * chunks (field 1), hash (field 2), encryption method (field 3).
 */
public class EncryptedMessage {
    public final List<ByteSequence> chunks = new ArrayList<>();
    public ByteSequence hash;
    public int encryptionMethod;
    public int presenceBits;

    public static EncryptedMessageBuilder newBuilder() {
        return new EncryptedMessageBuilder();
    }

    public byte[] toByteArray() {
        WireWriter writer = new WireWriter();
        for (ByteSequence chunk : chunks) {
            writer.bytes(1, chunk.bytes);
        }
        if ((presenceBits & 1) != 0) {
            writer.bytes(2, hash.bytes);
        }
        if ((presenceBits & 4) != 0) {
            writer.varint(3, encryptionMethod);
        }
        return writer.toByteArray();
    }
}
