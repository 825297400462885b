package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal flag table (the flags the ads-SDK files read).
 */
public final class ConfigFlags {
    public static final Flag<Boolean> REPORT_AVAILABLE_STORAGE = new Flag<>(true);
    public static final Flag<String> eventHandlerFunction = new Flag<>("");

    private ConfigFlags() {}
}
