package unnamed;

/**
 * Stands in for the media parser's NAL unit start code (00 00 00 01).
 */
public final class NalPrefix {
    public static final byte[] startCode = {0, 0, 0, 1};

    private NalPrefix() {}
}
