package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal flag table (the flags the ads-SDK files read).
 */
public final class Flags {
    public static final Flag<Boolean> useChunkedEncoding = new Flag<>(true);
    public static final Flag<Boolean> reportInit = new Flag<>(false);
    public static final Flag<Boolean> skipInitReport = new Flag<>(false);
    public static final Flag<Boolean> REPORT_AVAILABLE_STORAGE = new Flag<>(true);
    public static final Flag<String> eventHandlerFunction = new Flag<>("");

    private Flags() {}
}
