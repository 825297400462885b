package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the Mobile Ads SDK's internal (h5 ads) event sink: hands each event to the page's
 * event handler function as function("h5adsEvent", json).
 */
public class AdEventSink {
    public final ScriptExecutor executor;

    public AdEventSink(ScriptExecutor executor) {
        this.executor = executor;
    }

    public void dispatch(AdEvent event) {
        JSONObject params = new JSONObject();
        try {
            params.putOpt("objectId", event.objectId);
            params.put("eventCategory", event.eventCategory);
            params.putOpt("event", event.eventName);
            params.putOpt("errorCode", event.errorCode);
        } catch (JSONException e) {
            AdLog.logWarning("Could not convert parameters to JSON.");
        }
        String function = FlagRegistry.instance.flags.get(Flags.eventHandlerFunction);
        executor.evaluate(function + "(\"h5adsEvent\"," + params + ");");
    }

    public void reportFailure(Long objectId, int errorCode) {
        AdEvent event = new AdEvent("interstitial");
        event.objectId = objectId;
        event.errorCode = errorCode;
        dispatch(event);
    }
}
