package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal singleton that holds the flags.
 */
public final class Registry {
    public static final Registry instance = new Registry();
    public final FlagValues flags = new FlagValues();
}
