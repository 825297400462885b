package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSignalLogger implements ValueFunction {

    public static final ValueFunction INSTANCE = new AdSignalLogger();

    @Override
    public final Object apply(Object obj) throws JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        AdLog.debug("Ad request signals:");
        AdLog.debug(jSONObject.toString(2));
        return jSONObject;
    }
}
