package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal flag table (the flags the ads-SDK files read).
 */
public final class Flags {
    public static final Flag<Boolean> useChunkedEncoding = new Flag<>(true);
    public static final Flag<Boolean> reportInit = new Flag<>(false);
    public static final Flag<Boolean> skipInitReport = new Flag<>(false);

    private Flags() {}
}
