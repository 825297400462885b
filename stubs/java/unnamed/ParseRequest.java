package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal request pairing a parser with its input.
 */
public class ParseRequest {
    public final ConfiguredParser parser;
    public final ReaderInput input;

    public ParseRequest(ConfiguredParser parser, ReaderInput input) {
        this.parser = parser;
        this.input = input;
    }
}
