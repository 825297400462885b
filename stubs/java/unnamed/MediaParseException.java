package unnamed;

/**
 * Stands in for the media parser's exception (ExoPlayer ParserException shape).
 */
public class MediaParseException extends Exception {
    public MediaParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
