package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal converter config that names the parser settings.
 */
public class ConverterConfig {
    public final ParserSettings parserSettings;

    public ConverterConfig(ParserSettings parserSettings) {
        this.parserSettings = parserSettings;
    }
}
