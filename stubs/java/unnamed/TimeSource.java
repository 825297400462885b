package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal clock.
 */
public class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
