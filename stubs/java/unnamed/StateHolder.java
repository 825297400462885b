package unnamed;

import org.json.JSONObject;

/**
 * Stands in for the Open-Measurement holder of the last published state.
 */
public class StateHolder {
    public JSONObject lastState;
}
