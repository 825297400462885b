package unnamed;

import javax.inject.Provider;

/**
 * Stands in for the dagger Lazy the Mobile Ads SDK wraps a provider in: asks it once, on first
 * get().
 */
public class LazyValue {
    public final Provider<?> provider;
    private Object value;
    private boolean resolved;

    public LazyValue(Provider<?> provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (!resolved) {
            value = provider.get();
            resolved = true;
        }
        return value;
    }
}
