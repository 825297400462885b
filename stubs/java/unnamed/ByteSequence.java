package unnamed;

import java.util.Arrays;

/**
 * Stands in for the protobuf ByteString (as bundled in the Mobile Ads SDK): an immutable byte
 * copy.
 */
public final class ByteSequence {
    public final byte[] bytes;

    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteSequence copyOf(byte[] bytes) {
        return new ByteSequence(bytes.clone());
    }

    public static ByteSequence copyOfRange(byte[] bytes, int from, int to) {
        return new ByteSequence(Arrays.copyOfRange(bytes, from, to));
    }
}
