package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal singleton that holds the clock.
 */
public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final TimeSource clock = new TimeSource();
}
