/*
 * Supplies the application's package name from the provided context and passes it through a
 * provision check before returning it. The context provider is cast to a context holder, so it
 * must be one.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class PackageNameProvider implements Factory<String> {
    public final Provider<Context> contextProvider;

    public PackageNameProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final String get() {
        String packageName = ((ContextHolder) this.contextProvider).getContext().getPackageName();
        ProviderChecks.checkProvided(packageName);
        return packageName;
    }
}
