package unnamed;

/**
 * Stands in for the API descriptor of Play services (base/tasks internals, obfuscated in the app):
 * its key and the client key the connect task walks.
 */
public abstract class ServiceApi<T> {
    public ServiceKey<T> key;

    public interface Key {
        boolean requiresResolution();

        void notifyCallback(ProgressCallbacks.Callback callback);
    }
}
