package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal dagger check that a provided value is not null.
 */
public final class ProviderChecks {
    private ProviderChecks() {}

    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
