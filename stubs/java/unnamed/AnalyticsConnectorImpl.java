package unnamed;

/**
 * Stands in for the Firebase analytics connector (obfuscated in the bundled SDK): instance is the
 * shared one.
 */
public class AnalyticsConnectorImpl {
    public static volatile AnalyticsConnectorImpl instance;
    public final Object sdk;

    public AnalyticsConnectorImpl(Object sdk) {
        this.sdk = sdk;
    }
}
