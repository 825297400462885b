package unnamed;

/**
 * Stands in for the callback registry of Play services (base/tasks internals, obfuscated in the
 * app); only the nested type's name is used.
 */
public final class CallbackRegistry {
    public interface CallbackRef {
    }
}
