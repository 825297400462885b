package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal parser built from its settings.
 */
public class ConfiguredParser {
    public final ParserSettings settings;

    public ConfiguredParser(ParserSettings settings) {
        this.settings = settings;
    }
}
