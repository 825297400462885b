/*
 * Parses an H.264 decoder configuration record into its parameter-set NAL units, the NAL length
 * field size and the pixel aspect ratio. parse reads the byte header, copies each sequence and
 * picture parameter set through readNalUnit, then walks the first sequence parameter set bit by
 * bit only to reach the aspect ratio, reading and discarding every other field it meets. An array
 * bound error while reading becomes a MediaParseException.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    /**
     * Each entry is a parameter set behind the start code, sequence sets first, then picture sets.
     */
    public final List<byte[]> nalUnits;
    /**
     * Bytes per NAL length field: 1, 2 or 4.
     */
    public final int nalUnitLengthSize;
    /**
     * Width over height of one pixel; 1.0 when the stream gives no ratio.
     */
    public final float pixelAspectRatio;

    public AvcConfig(List<byte[]> nalUnits, int nalUnitLengthSize, float pixelAspectRatio) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.pixelAspectRatio = pixelAspectRatio;
    }

    public static AvcConfig parse(ByteReader data) throws MediaParseException {
        try {
            float pixelWidthHeightRatio;
            data.skipBytes(4);
            // The low two bits hold the field size minus one: a byte 0xFF gives 3 + 1 = 4, a byte
            // 0xFC gives 0 + 1 = 1.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
            // A size of 3 is rejected; IllegalStateException is not caught below, so it reaches
            // the caller unwrapped.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            List<byte[]> initializationData = new ArrayList<>();
            // Only the low five bits count sequence sets, e.g. 0xE1 gives 1.
            int numSequenceParameterSets = data.readUnsignedByte() & 31;
            for (int j = 0; j < numSequenceParameterSets; j++) {
                initializationData.add(readNalUnit(data));
            }
            // The picture set count uses the whole byte.
            int numPictureParameterSets = data.readUnsignedByte();
            for (int j = 0; j < numPictureParameterSets; j++) {
                initializationData.add(readNalUnit(data));
            }
            pixelWidthHeightRatio = 1.0f;
            if (numSequenceParameterSets > 0) {
                // Walks the first SPS up to the VUI aspect ratio fields.
                byte[] sps = initializationData.get(0);
                BitReader nalUnit = new BitReader(initializationData.get(0), nalUnitLengthFieldLength, sps.length);
                nalUnit.skipBits(8);
                int profileIdc = nalUnit.readBits(8);
                nalUnit.skipBits(16);
                nalUnit.readUnsignedExpGolomb();
                // These profiles carry a chroma format and further fields, including optional
                // scaling lists, that must be consumed to stay aligned with the fields after them.
                if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138) {
                    int chromaFormatIdc = nalUnit.readUnsignedExpGolomb();
                    // Eight scaling lists by default, twelve when the chroma format is 3.
                    int scalingListCount = 8;
                    if (chromaFormatIdc == 3) {
                        nalUnit.readBit();
                    }
                    nalUnit.readUnsignedExpGolomb();
                    nalUnit.readUnsignedExpGolomb();
                    nalUnit.skipBits(1);
                    boolean seqScalingMatrixPresentFlag = nalUnit.readBit();
                    if (seqScalingMatrixPresentFlag) {
                        if (chromaFormatIdc == 3) {
                            scalingListCount = 12;
                        }
                        for (int listIndex = 0; listIndex < scalingListCount; listIndex++) {
                            boolean seqScalingListPresentFlag = nalUnit.readBit();
                            if (seqScalingListPresentFlag) {
                                // The first six lists have 16 entries, the rest 64.
                                int sizeOfScalingList = listIndex < 6 ? 16 : 64;
                                int nextScale = 8;
                                int lastScale = 8;
                                for (int index = 0; index < sizeOfScalingList; index++) {
                                    if (nextScale != 0) {
                                        // Each delta is added to the last scale modulo 256, e.g.
                                        // delta -8 with last scale 8 gives 0; once nextScale is 0
                                        // no more deltas are read for the list and lastScale keeps
                                        // 8.
                                        nextScale = ((nalUnit.readSignedExpGolomb() + lastScale) + 256) % 256;
                                    }
                                    lastScale = nextScale == 0 ? lastScale : nextScale;
                                }
                            }
                        }
                    }
                }
                nalUnit.readUnsignedExpGolomb();
                int picOrderCntType = nalUnit.readUnsignedExpGolomb();
                // Order count types 0 and 1 add fields of their own; any other type adds none.
                if (picOrderCntType == 0) {
                    nalUnit.readUnsignedExpGolomb();
                } else if (picOrderCntType == 1) {
                    nalUnit.readBit();
                    nalUnit.readSignedExpGolomb();
                    nalUnit.readSignedExpGolomb();
                    long numRefFramesInPicOrderCntCycle = nalUnit.readUnsignedExpGolomb();
                    for (int cycleIndex = 0; cycleIndex < numRefFramesInPicOrderCntCycle; cycleIndex++) {
                        nalUnit.readUnsignedExpGolomb();
                    }
                }
                nalUnit.readUnsignedExpGolomb();
                nalUnit.skipBits(1);
                nalUnit.readUnsignedExpGolomb();
                nalUnit.readUnsignedExpGolomb();
                // A cleared flag means one extra bit follows.
                boolean frameMbsOnlyFlag = nalUnit.readBit();
                if (!frameMbsOnlyFlag) {
                    nalUnit.skipBits(1);
                }
                nalUnit.skipBits(1);
                boolean frameCroppingFlag = nalUnit.readBit();
                if (frameCroppingFlag) {
                    nalUnit.readUnsignedExpGolomb();
                    nalUnit.readUnsignedExpGolomb();
                    nalUnit.readUnsignedExpGolomb();
                    nalUnit.readUnsignedExpGolomb();
                }
                // Without VUI parameters the ratio stays 1.0.
                boolean vuiParametersPresentFlag = nalUnit.readBit();
                if (vuiParametersPresentFlag) {
                    boolean aspectRatioInfoPresentFlag = nalUnit.readBit();
                    if (!aspectRatioInfoPresentFlag) {
                        return new AvcConfig(initializationData, nalUnitLengthFieldLength, pixelWidthHeightRatio);
                    }
                    int aspectRatioIdc = nalUnit.readBits(8);
                    // 255 means the ratio is given explicitly, e.g. 16 and 11 give about 1.4545; a
                    // zero side keeps 1.0.
                    if (aspectRatioIdc == 255) {
                        int sarWidth = nalUnit.readBits(16);
                        int sarHeight = nalUnit.readBits(16);
                        if (sarWidth != 0 && sarHeight != 0) {
                            pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                        }
                    } else if (aspectRatioIdc < 17) {
                        // Values 0 to 16 index NalTables.aspectRatios, so that table must hold at
                        // least 17 entries.
                        pixelWidthHeightRatio = NalTables.aspectRatios[aspectRatioIdc];
                    } else {
                        StringBuilder sb = new StringBuilder(46);
                        sb.append("Unexpected aspect_ratio_idc value: ");
                        sb.append(aspectRatioIdc);
                        // Any other value only logs a warning and leaves the ratio at 1.0.
                        Log.w("NalUnitUtil", sb.toString());
                    }
                }
                return new AvcConfig(initializationData, nalUnitLengthFieldLength, pixelWidthHeightRatio);
            }
            // With no sequence set there is nothing to walk and the ratio stays 1.0.
            return new AvcConfig(initializationData, nalUnitLengthFieldLength, pixelWidthHeightRatio);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Wraps an ArrayIndexOutOfBoundsException thrown during reading so callers see a
            // single parse error type.
            throw new MediaParseException("Error parsing AVC config", e);
        }
    }

    /**
     * Reads one unit with a 16-bit length prefix and returns it behind the four bytes of
     * NalPrefix.startCode, leaving the reader just past the unit; e.g. length 10 gives a 14-byte
     * array.
     */
    public static byte[] readNalUnit(ByteReader data) {
        int length = data.readUnsignedShort();
        // The position is saved before skipping because the payload is copied afterward from the
        // backing array at that offset.
        int offset = data.position;
        data.skipBytes(length);
        byte[] buffer = data.data;
        byte[] result = new byte[length + 4];
        System.arraycopy(NalPrefix.startCode, 0, result, 0, 4);
        System.arraycopy(buffer, offset, result, 4, length);
        return result;
    }
}
