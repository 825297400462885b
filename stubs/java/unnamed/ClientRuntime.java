package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (gass) singleton that holds the flags.
 */
public final class ClientRuntime {
    public static final ClientRuntime instance = new ClientRuntime();
    public final FlagValues flags = new FlagValues();
}
