package unnamed;

/**
 * Stands in for the Volley VolleyError (bundled in the Mobile Ads SDK).
 */
public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}
