package unnamed;

import org.json.JSONObject;

/**
 * Stands in for the Open-Measurement JSON helpers (the member ViewHierarchyTask calls).
 */
public final class JsonUtils {
    private JsonUtils() {}

    public static boolean isSame(JSONObject first, JSONObject second) {
        if (first == second) {
            return true;
        }
        return first != null && second != null && first.toString().equals(second.toString());
    }
}
