package unnamed;

/**
 * Stands in for the Volley Response (bundled in the Mobile Ads SDK): a result or an error.
 */
public class ParsedResponse<T> {
    public final T result;
    public final RequestError error;
    public boolean intermediate;

    public ParsedResponse(T result) {
        this.result = result;
        this.error = null;
    }

    public ParsedResponse(RequestError error) {
        this.result = null;
        this.error = error;
    }
}
