package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal named request spec built by ConfigRequestProvider.
 */
public class NamedRequestSpec extends RequestSpec {
    public final String name;
    public final RequestConfig config;
    public final String firstValue;
    public final String secondValue;

    public NamedRequestSpec(String name, RequestConfig config, String firstValue, String secondValue) {
        this.name = name;
        this.config = config;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
