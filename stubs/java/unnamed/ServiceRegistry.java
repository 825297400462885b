package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal singleton that holds the flags.
 */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final FlagValues flags = new FlagValues();
}
