package unnamed;

/**
 * Stands in for the Api descriptor of Play services (base/tasks internals, obfuscated in the app):
 * its client types.
 */
public final class ApiSpec<T> {
    public interface BaseClient {
    }

    public interface Client extends BaseClient {
        boolean isConnected();
    }
}
