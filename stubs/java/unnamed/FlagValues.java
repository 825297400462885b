package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal flag reader; no server config exists, so each flag
 * reads as its default.
 */
public final class FlagValues {
    public <T> T get(Flag<T> flag) {
        return flag.defaultValue;
    }
}
