/*
 * Passes a JSON object of ad request signals through unchanged, after writing it to the debug log
 * pretty-printed with two-space indentation.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSignalLogger implements ValueFunction {

    public static final ValueFunction INSTANCE = new AdSignalLogger();

    @Override
    public final Object apply(Object input) throws JSONException {
        JSONObject signals = (JSONObject) input;
        AdLog.debug("Ad request signals:");
        AdLog.debug(signals.toString(2));
        return signals;
    }
}
