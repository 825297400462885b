package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal loader that ConfigProvider builds from an executor
 * and a config.
 */
public class ConfigLoader {
    public final BackgroundExecutor executor;
    public final AdConfig config;

    public ConfigLoader(BackgroundExecutor executor, AdConfig config) {
        this.executor = executor;
        this.config = config;
    }
}
