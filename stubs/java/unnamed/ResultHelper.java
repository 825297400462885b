package unnamed;

/**
 * Stands in for the result-callback holder of Play services (base/tasks internals, obfuscated in
 * the app); only the nested type's name is used.
 */
public final class ResultHelper {
    public interface ResultCallback {
    }
}
