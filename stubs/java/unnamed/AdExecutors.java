package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal holder of its shared executors.
 */
public final class AdExecutors {
    public static final BackgroundExecutor background = new BackgroundExecutor();

    private AdExecutors() {}
}
