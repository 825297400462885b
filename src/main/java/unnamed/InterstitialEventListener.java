/*
 * Turns interstitial ad callbacks into events for an AdEventSink, and tags each one with the id
 * from adInfo. A click is written as JSON and evaluated directly through the sink's script
 * executor, as a call to a function whose name comes from a flag. Close, load and open become
 * AdEvent objects passed to dispatch. Both failure callbacks go to reportFailure with an error
 * code, and leaving the application or an impression sends nothing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialEventListener extends AdEventListener {
    /** {@link SessionPlayer} whose id identifies the ad in every event. */
    public final SessionPlayer adInfo;

    /** {@link AdEventSink} that processes callback events from this listener. */
    public final AdEventSink eventSink;

    public InterstitialEventListener(SessionPlayer adInfo, AdEventSink eventSink) {
        this.adInfo = adInfo;
        this.eventSink = eventSink;
    }

    @Override
    public final void onAdClicked() {
        Long objectId = adInfo.id;
        ScriptExecutor executor = eventSink.executor;
        // The function name is read from the global flag registry on every click.
        String function = FlagRegistry.instance.flags.get(Flags.eventHandlerFunction);
        JSONObject params = new JSONObject();
        // putOpt with a null value leaves the key out, so the click JSON carries only objectId,
        // eventCategory and event.
        try {
            params.putOpt("objectId", objectId);
            params.put("eventCategory", "interstitial");
            params.putOpt("event", "onAdClicked");
            params.putOpt("errorCode", null);
            params.putOpt("rewardType", null);
            params.putOpt("rewardAmount", null);
        } catch (JSONException e) {
            // On a JSON error the call still runs, with whatever keys were already added.
            AdLog.logWarning("Could not convert parameters to JSON.");
        }
        // The builder below is sized to the function length plus the json length plus 16, which is
        // the length of the fixed text around them: 14 characters for the opening parenthesis,
        // quoted event name and comma, and 2 for the closing parenthesis and semicolon.
        String json = params.toString();
        // Builds the call function("h5adsEvent", json);
        executor.evaluate(StringBuilderFactory.concat(
                new StringBuilder(String.valueOf(function).length() + 16 + String.valueOf(json).length()),
                function, "(\"h5adsEvent\",", json, ");"));
    }

    @Override
    public final void onAdClosed() {
        AdEvent event = new AdEvent("interstitial");
        event.objectId = adInfo.id;
        event.eventName = "onAdClosed";
        eventSink.dispatch(event);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // A load failure passes the raw integer code, while a show failure passes the code field
        // of its AdFailure.
        eventSink.reportFailure(adInfo.id, errorCode);
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
        AdEvent event = new AdEvent("interstitial");
        event.objectId = adInfo.id;
        event.eventName = "onAdLoaded";
        eventSink.dispatch(event);
    }

    @Override
    public final void onAdOpened() {
        AdEvent event = new AdEvent("interstitial");
        event.objectId = adInfo.id;
        event.eventName = "onAdOpened";
        eventSink.dispatch(event);
    }

    @Override
    public final void onAdFailedToShow(AdFailure adError) {
        eventSink.reportFailure(adInfo.id, adError.code);
    }

    @Override
    public final void onAdImpression() {
        // Impression callbacks are not implemented.
    }
}
