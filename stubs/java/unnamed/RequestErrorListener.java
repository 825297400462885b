package unnamed;

/**
 * Stands in for the Volley Response.ErrorListener (bundled in the Mobile Ads SDK).
 */
public interface RequestErrorListener {
    void onError(RequestError error);
}
