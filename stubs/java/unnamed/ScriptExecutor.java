package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (h5 ads) JavaScript runner.
 */
public interface ScriptExecutor {
    void evaluate(String script);
}
