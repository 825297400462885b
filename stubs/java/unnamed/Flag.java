package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal feature flag: a setting with a default value.
 */
public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
