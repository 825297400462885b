package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal request config with its two settings values.
 */
public class RequestConfig {
    public final Settings settings;

    public RequestConfig(Settings settings) {
        this.settings = settings;
    }

    /** The two settings values passed on with every request spec. */
    public static final class Settings {
        public final String firstValue;
        public final String secondValue;

        public Settings(String firstValue, String secondValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }
    }
}
