package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal singleton that holds the flag values.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagValues flags = new FlagValues();
}
