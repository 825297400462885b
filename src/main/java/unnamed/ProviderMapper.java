/*
 * Async pipeline step that, each time it is applied, gets a RequestProcessor from the provider and
 * returns the FutureResult of processing the stored app-open ad request.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderMapper implements AsyncFunction {

    public final Provider processorProvider;

    public final AppOpenAdRequest appOpenAdRequest;

    public ProviderMapper(Provider processorProvider, AppOpenAdRequest appOpenAdRequest) {
        this.processorProvider = processorProvider;
        this.appOpenAdRequest = appOpenAdRequest;
    }

    @Override
    public final FutureResult apply(Object obj) {
        StageResult input = (StageResult) obj;
        return ((RequestProcessor) this.processorProvider.get()).process(this.appOpenAdRequest);
    }
}
