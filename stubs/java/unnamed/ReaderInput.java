package unnamed;

import java.io.Reader;

/**
 * Stands in for the Mobile Ads SDK's internal character input for a parser.
 */
public class ReaderInput {
    public final Reader reader;

    public ReaderInput(Reader reader) {
        this.reader = reader;
    }

    public static ReaderInput of(Reader reader) {
        return new ReaderInput(reader);
    }
}
