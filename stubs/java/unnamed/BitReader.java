package unnamed;

/**
 * Stands in for the media parser's NAL unit bit reader (ExoPlayer ParsableNalUnitBitArray shape):
 * reads bits most significant first from data[offset, limit), skipping the emulation prevention
 * byte 03 that follows two zero bytes.
 */
public class BitReader {
    public final byte[] data;
    public final int limit;
    public int byteOffset;
    public int bitOffset;

    public BitReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteOffset = offset;
        this.limit = limit;
    }

    public boolean readBit() {
        // ExoPlayer's reader asserts that the offset stays within limit; this stub keeps reading
        // past limit for as long as data lasts.
        boolean bit = ((data[byteOffset] >> (7 - bitOffset)) & 1) == 1;
        skipBits(1);
        return bit;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int count) {
        for (int i = 0; i < count; i++) {
            bitOffset++;
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset += isEmulationPrevention(byteOffset + 1) ? 2 : 1;
            }
        }
    }

    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    public int readSignedExpGolomb() {
        int code = readUnsignedExpGolomb();
        return (code % 2 == 0 ? -1 : 1) * ((code + 1) / 2);
    }

    private boolean isEmulationPrevention(int index) {
        return index >= 2 && index < limit && data[index] == 3 && data[index - 2] == 0 && data[index - 1] == 0;
    }
}
