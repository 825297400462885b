package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stands in for the protobuf-lite wire writer (as bundled in the Mobile Ads SDK): varint and
 * length-delimited fields, enough for the ads-SDK messages EncryptionHelper builds.
 */
public final class WireWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public WireWriter varint(int field, long value) {
        rawVarint((long) field << 3);
        rawVarint(value);
        return this;
    }

    public WireWriter bytes(int field, byte[] value) {
        rawVarint(((long) field << 3) | 2);
        rawVarint(value.length);
        out.write(value, 0, value.length);
        return this;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void rawVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
